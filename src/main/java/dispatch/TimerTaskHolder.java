package dispatch;

import android.util.SparseArray;

import java.util.Map;
import java.util.concurrent.Future;

/**
 * Holds the future of a scheduled task (a cancelled one stops its runnable), plus small message
 * helpers shared by the event senders and loggers.
 */
public final class TimerTaskHolder {

    public Future<?> future;

    public TimerTaskHolder(Future<?> future) {
        this.future = future;
    }

    /** Puts the code under codeKey and the message under msgKey. */
    public static void putPair(int code, SparseArray<Object> params, int codeKey, int msgKey, String msg) {
        // Both keys are written even when msg is null. A value already under either key is
        // replaced.
        params.put(codeKey, code);
        params.put(msgKey, msg);
    }

    public static void logMap(String label, Map map) {
        // String.valueOf is used, so a null map logs as "null".
        com.dream.baselib.utils.AppLog.debug("TimerTaskHolder", concat(label, String.valueOf(map)));
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
