package components

/** A receiver entry of a parsed manifest. */
class ReceiverEntry {
    var name: String = ""
    /**
     * Null when the receiver declares no permission. The name defaults to empty.
     */
    var permission: String? = null
}
