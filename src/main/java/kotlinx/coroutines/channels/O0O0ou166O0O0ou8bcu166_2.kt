package kotlinx.coroutines.channels

/**
 * The app's own buffered channel (a BufferedChannel copy), run on a real kotlinx [Channel] of the
 * given capacity that suspends when full.
 */
open class O0O0ou166O0O0ou8bcu166_2 protected constructor(delegate: Channel<Any?>) : Channel<Any?> by delegate {
    constructor(capacity: Int, onUndeliveredElement: ((Any?) -> Unit)?) :
        this(Channel(capacity, BufferOverflow.SUSPEND, onUndeliveredElement))
}
