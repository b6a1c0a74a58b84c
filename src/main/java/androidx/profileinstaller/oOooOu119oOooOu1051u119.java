package androidx.profileinstaller;

import android.content.Context;
import android.widget.Toast;

public final class oOooOu119oOooOu1051u119 implements Runnable {
    public final int oOOooşoOOooವş; // 0 = Profile, 1 = Toast
    public final Object O00ooťO00ooӂť;
    public final Object O0O0oŦO0O0oࢼŦ;
    public final int O000oŠO000o͗Š;

    public oOooOu119oOooOu1051u119(DeviceProfileWriter writer, int flags, Object source) {
        this.oOOooşoOOooವş = 0;
        this.O00ooťO00ooӂť = writer;
        this.O000oŠO000o͗Š = flags;
        this.O0O0oŦO0O0oࢼŦ = source;
    }

    public oOooOu119oOooOu1051u119(Context context, String message, int duration) {
        this.oOOooşoOOooವş = 1;
        this.O00ooťO00ooӂť = context;
        this.O0O0oŦO0O0oࢼŦ = message;
        this.O000oŠO000o͗Š = duration;
    }

    @Override
    public final void run() {
        if (this.oOOooşoOOooವş == 0) {
            // The writer's result lambda: hands the result to its private diagnostics callback.
            try {
                java.lang.reflect.Field diagnostics = DeviceProfileWriter.class.getDeclaredField("mDiagnostics");
                diagnostics.setAccessible(true);
                ((ProfileInstaller.DiagnosticsCallback) diagnostics.get((DeviceProfileWriter) this.O00ooťO00ooӂť)).onResultReceived(this.O000oŠO000o͗Š, this.O0O0oŦO0O0oࢼŦ);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        } else {
            Context context = (Context) this.O00ooťO00ooӂť;
            String message = (String) this.O0O0oŦO0O0oࢼŦ;
            Toast currentToast = com.dream.baselib.utils.AppLog.currentToast;
            if (currentToast != null) {
                currentToast.cancel();
            }
            com.dream.baselib.utils.AppLog.currentToast = Toast.makeText(context, message, this.O000oŠO000o͗Š);
            com.dream.baselib.utils.AppLog.currentToast.show();
        }
    }
}
