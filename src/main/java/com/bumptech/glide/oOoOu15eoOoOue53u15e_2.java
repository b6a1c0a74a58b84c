package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dream.baselib.utils.ThreadUtils;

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
public final class oOoOu15eoOoOue53u15e_2 {
    /** Logging on or off: App.onCreate turns it on. */
    public static boolean oOooOęoOooOၑę = true;
    /** The toast on screen, cancelled before the next one shows. */
    public static Toast oOoooĚoOoooюĚ;

    private static final String TAG = "AppLog";

    private oOoOu15eoOoOue53u15e_2() {
    }

    /** Debug log. */
    public static void O0oOoųO0oOoৈų(String tag, String msg) {
        if (oOooOęoOooOၑę) Log.d(tag, String.valueOf(msg));
    }

    /** Warning log. */
    public static void O0o0oůO0o0oͻů(String tag, String msg) {
        if (oOooOęoOooOၑę) Log.w(tag, String.valueOf(msg));
    }

    /** Log without a tag. */
    public static void O0oO0űO0oO0ƙű(String msg) {
        O0oOoųO0oOoৈų(TAG, msg);
    }

    /** Toast for the given duration. */
    public static void Oo0o0ƄOo0o0కƄ(Context context, int duration, String msg) {
        if (oOoooĚoOoooюĚ != null) oOoooĚoOoooюĚ.cancel();
        oOoooĚoOoooюĚ = Toast.makeText(context, msg, duration);
        oOoooĚoOoooюĚ.show();
    }

    /** Short toast through the app context. */
    public static void Oo0oOƆOo0oOࡂƆ(String msg) {
        Oo0o0ƄOo0o0కƄ(ThreadUtils.getContext(), Toast.LENGTH_SHORT, msg);
    }

    /** Clears the focus of a view (XPopup's soft-input helper). */
    public static void oOoOŞoOoO๓Ş(View view) {
        view.clearFocus();
    }

    /** launch with the default context and start when they are null; block is a suspend CoroutineScope.() -> Unit. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job OOoOŽOOoOࣗŽ(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                                   Object block, int defaults) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, (Function2) block);
    }

    /** Hidden-string lookup of the sign-in module: its data is not in the tree, the input comes back. */
    public static String O0Oo0ũO0Oo0ಒũ(String hidden) {
        return hidden;
    }

    /** Cookie domains of the sign-in module: its hidden list is not in the tree. */
    public static ArrayList<String> O0o00ŬO0o00̹Ŭ() {
        return new ArrayList<>();
    }

    /** MD5 of an installed package's first signing certificate, lower-case hex; "" when unknown. */
    @SuppressWarnings("deprecation")
    public static String oOoooĚoOoooюĚ(Activity activity, String packageName) {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) return "";
            byte[] digest = MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    // Short forms the screens call through the AdLog name.

    public static void log(String msg) {
        O0oO0űO0oO0ƙű(msg);
    }

    public static void log(String tag, String msg) {
        O0oOoųO0oOoৈų(tag, msg);
    }

    public static void d(String tag, String msg) {
        O0oOoųO0oOoৈų(tag, msg);
    }

    public static void info(String tag, String msg) {
        if (oOooOęoOooOၑę) Log.i(tag, String.valueOf(msg));
    }

    public static void logError(String msg) {
        error(TAG, msg, null);
    }

    public static void error(String tag, String msg) {
        error(tag, msg, null);
    }

    public static void error(String tag, String msg, Throwable t) {
        if (oOooOęoOooOၑę) Log.e(tag, String.valueOf(msg), t);
    }
}
