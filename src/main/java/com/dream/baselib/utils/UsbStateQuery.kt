package com.dream.baselib.utils

import android.content.Intent
import android.content.IntentFilter

/** The last USB state the system broadcast (sticky `android.hardware.usb.action.USB_STATE`). */
data class UsbState(val isConnected: Boolean, val isHost: Boolean, val isAccessory: Boolean)

const val ACTION_USB_STATE = "android.hardware.usb.action.USB_STATE"

/** Null when the system has not broadcast a USB state. */
suspend fun UsbStateQuery(): UsbState? {
    // A null receiver only reads the last sticky broadcast and leaves nothing registered, so there
    // is nothing to unregister.
    val intent: Intent = ThreadUtils.getContext().registerReceiver(null, IntentFilter(ACTION_USB_STATE)) ?: return null
    // A missing extra reads as false.
    return UsbState(
        intent.getBooleanExtra("connected", false),
        intent.getBooleanExtra("host_connected", false),
        intent.getBooleanExtra("accessory", false)
    )
}
