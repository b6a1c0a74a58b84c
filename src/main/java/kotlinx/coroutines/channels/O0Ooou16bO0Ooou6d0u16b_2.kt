package kotlinx.coroutines.channels

/** Channel constants of the app's own channels. */
object O0Ooou16bO0Ooou6d0u16b_2 {
    /** The capacity of a BUFFERED channel: 64 unless the kotlinx system property sets it. */
    @JvmField
    val `oOoooĚoOoooюĚ`: Int =
        System.getProperty("kotlinx.coroutines.channels.defaultBuffer")?.toIntOrNull()?.coerceAtLeast(1) ?: 64
}
