package com.dream.common

/** The common library's switches: debug output and whether the shared set-up has run. */
object CommonLibIniter {
    /**
     * Read when AdManager.preInit posts the ad start, and passed on as isDebug.
     */
    var debug = false
    var isInit = false
}
