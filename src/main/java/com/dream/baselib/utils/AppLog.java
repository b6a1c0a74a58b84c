package com.dream.baselib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.security.MessageDigest;
import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** The app's static log / toast / launch helper (also reached as AdLog). */
public final class AppLog {
    /** Logging on or off: App.onCreate turns it on. */
    public static boolean enabled = true;
    /** The toast on screen, cancelled before the next one shows. */
    public static Toast currentToast;

    private static final String TAG = "AppLog";

    private AppLog() {
    }

    /** Debug log. */
    public static void debug(String tag, String msg) {
        // String.valueOf logs a null message as "null", whereas Log.d would throw on a null
        // message.
        if (enabled) Log.d(tag, String.valueOf(msg));
    }

    /** Warning log. */
    public static void warn(String tag, String msg) {
        if (enabled) Log.w(tag, String.valueOf(msg));
    }

    /** Log without a tag. */
    public static void debug(String msg) {
        debug(TAG, msg);
    }

    /** Toast for the given duration. */
    public static void showToast(Context context, int duration, String msg) {
        // The previous toast is cancelled, so rapid calls replace each other instead of queueing.
        if (currentToast != null) currentToast.cancel();
        // Toast.makeText needs a Looper thread, normally the main thread.
        currentToast = Toast.makeText(context, msg, duration);
        currentToast.show();
    }

    /** Short toast through the app context. */
    public static void showToast(String msg) {
        // Uses the app context, so it works where no Activity is at hand.
        showToast(ThreadUtils.getContext(), Toast.LENGTH_SHORT, msg);
    }

    /** Clears the focus of a view (XPopup's soft-input helper). */
    public static void clearFocus(View view) {
        view.clearFocus();
    }

    /** launch with the default context and start when they are null; block is a suspend CoroutineScope.() -> Unit. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                                   Object block, int defaults) {
        // A null context or start takes launch's defaults. block must be a two-argument function
        // such as a LaunchTask, otherwise the cast throws ClassCastException.
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, (Function2) block);
    }

    /** Hidden-string lookup of the sign-in module: its data is not in the tree, the input comes back. */
    public static String hiddenString(String hidden) {
        return hidden;
    }

    /** Cookie domains of the sign-in module: its hidden list is not in the tree. */
    public static ArrayList<String> cookieDomains() {
        return new ArrayList<>();
    }

    /** MD5 of an installed package's first signing certificate, lower-case hex; "" when unknown. */
    @SuppressWarnings("deprecation")
    public static String signatureMd5(Activity activity, String packageName) {
        try {
            // Only the first certificate is hashed. A package that is not installed throws and
            // gives "".
            PackageInfo info = activity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) return "";
            byte[] digest = MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            // %02x keeps two digits per byte: 0x0a gives "0a" and -1 gives "ff". 16 MD5 bytes give
            // 32 characters.
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    // Short forms the screens call through the AdLog name.

    public static void log(String msg) {
        debug(msg);
    }

    public static void log(String tag, String msg) {
        debug(tag, msg);
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        // Gated by enabled, like every AppLog level.
        if (enabled) Log.i(tag, String.valueOf(msg));
    }

    public static void logError(String msg) {
        error(TAG, msg, null);
    }

    public static void error(String tag, String msg) {
        error(tag, msg, null);
    }

    public static void error(String tag, String msg, Throwable t) {
        // A null Throwable logs the message alone.
        if (enabled) Log.e(tag, String.valueOf(msg), t);
    }
}
