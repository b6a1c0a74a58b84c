package adlog

import android.util.Log
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo

/** Logs the eCPM information of a shown ad. */
object AdLogHost {
    fun logEcpmInfo(tag: String, info: MediationAdEcpmInfo?) {
        // A null info means there is no eCPM for the show, so nothing is logged.
        if (info == null) return
        Log.d(tag, "ecpm: sdk=${info.sdkName} slot=${info.slotId} ecpm=${info.ecpm} rit=${info.ritType}")
    }
}
