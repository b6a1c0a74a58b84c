/*
 * A Runnable with two jobs, picked by kind. Kind 0 hands a result to a DeviceProfileWriter's
 * diagnostics callback; kind 1 shows a toast. The two constructors fill the shared fields
 * differently. For kind 0, target is the writer, code the result code and data the result data.
 * For kind 1, target is a Context, data the message and code the toast duration. The toast job
 * keeps only one app toast on screen by cancelling AppLog.currentToast before replacing it.
 */
package androidx.profileinstaller;

import android.content.Context;
import android.widget.Toast;

public final class ResultOrToastRunnable implements Runnable {
    public final int kind; // 0 = Profile, 1 = Toast
    public final Object target;
    public final Object data;
    public final int code;

    public ResultOrToastRunnable(DeviceProfileWriter writer, int flags, Object source) {
        this.kind = 0;
        this.target = writer;
        this.code = flags;
        this.data = source;
    }

    public ResultOrToastRunnable(Context context, String message, int duration) {
        this.kind = 1;
        this.target = context;
        this.data = message;
        this.code = duration;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            // The writer's result lambda: hands the result to its private diagnostics callback.
            try {
                java.lang.reflect.Field diagnostics = DeviceProfileWriter.class.getDeclaredField("mDiagnostics");
                diagnostics.setAccessible(true);
                ((ProfileInstaller.DiagnosticsCallback) diagnostics.get((DeviceProfileWriter) this.target)).onResultReceived(this.code, this.data);
            } catch (ReflectiveOperationException e) {
                // A missing field or denied access becomes an unchecked exception thrown out of
                // run().
                throw new IllegalStateException(e);
            }
        } else {
            Context context = (Context) this.target;
            String message = (String) this.data;
            Toast currentToast = com.dream.baselib.utils.AppLog.currentToast;
            if (currentToast != null) {
                currentToast.cancel();
            }
            com.dream.baselib.utils.AppLog.currentToast = Toast.makeText(context, message, this.code);
            com.dream.baselib.utils.AppLog.currentToast.show();
        }
    }
}
