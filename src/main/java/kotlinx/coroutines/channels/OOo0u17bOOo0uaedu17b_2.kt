package kotlinx.coroutines.channels

/**
 * The app's own channel that does not suspend when full (a ConflatedBufferedChannel copy): a real
 * kotlinx [Channel] of the given capacity that drops by [onBufferOverflow].
 */
class OOo0u17bOOo0uaedu17b_2(
    capacity: Int,
    onBufferOverflow: BufferOverflow,
    onUndeliveredElement: ((Any?) -> Unit)?
) : O0O0ou166O0O0ou8bcu166_2(Channel(capacity, onBufferOverflow, onUndeliveredElement))
