package com.dream.common.privacy

import com.dream.common.api.model.PolicyLinks

/** The privacy policy / user agreement links last loaded by ReportManager.getPolicyLinks(). */
object PrivacyUtils {
    /**
     * Volatile: written by the loading coroutine and read from screens on other threads.
     */
    @Volatile
    var policyLinks: PolicyLinks? = null
}
