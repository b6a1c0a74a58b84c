package com.meltatra.jppfzs

import android.os.Handler
import android.os.Looper
import android.util.Log

/**
 * Watches the session while the app is in the foreground: App starts it on app_foreground and stops
 * it on app_background. Each inspection runs once a minute on the main thread.
 */
class TokenInspectionManager private constructor() {

    /**
     * The main looper runs every inspection on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    var isRunning = false
        private set

    /** Inspections run since the last start. */
    var inspections = 0
        private set

    private val inspection = object : Runnable {
        override fun run() {
            inspections++
            Log.d(TAG, "inspection $inspections")
            // Reposts itself, so the chain goes on until stop removes it.
            handler.postDelayed(this, INTERVAL_MS)
        }
    }

    fun start() {
        // A second start would post a second chain and double the rate.
        if (isRunning) return
        isRunning = true
        // The count covers only the current run.
        inspections = 0
        // The first inspection runs at once, not a minute later.
        handler.post(inspection)
    }

    fun stop() {
        isRunning = false
        handler.removeCallbacks(inspection)
    }

    companion object {
        private const val TAG = "TokenInspection"
        private const val INTERVAL_MS = 60_000L
        /**
         * One instance per process, created on the first getInstance.
         */
        private val lazyInstance by lazy { TokenInspectionManager() }

        @JvmStatic
        fun getInstance(): TokenInspectionManager = lazyInstance
    }
}
