package logging

import android.util.Log
import com.dream.common.CommonLibIniter

/** Debug line tagged with the caller's class; written only in debug mode. */
fun Any.logD(msg: String) {
    // The tag follows the runtime class, so subclasses log under their own name.
    if (CommonLibIniter.debug) Log.d(javaClass.simpleName, msg)
}
