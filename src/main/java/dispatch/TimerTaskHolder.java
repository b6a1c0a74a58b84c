package dispatch;

import app.ad.dispatch.StringHelperKt;

/** The app's merged static helpers; here the one LogSendCoroutine calls. */
public class TimerTaskHolder {

    /** Tag and content as one message (same as StringHelper's concat). */
    public static String concat(String a, String b) {
        return StringHelperKt.concat(a, b);
    }
}
