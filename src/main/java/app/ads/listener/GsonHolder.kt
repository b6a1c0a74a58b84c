package app.ads.listener

/** The GDT adapter's API side: falls back to its original (built-in) loader. */
fun interface GsonHolder {
    /**
     * Single abstract method, so a lambda can implement it from Kotlin or Java.
     */
    fun useOriginLoader()
}
