package components

/** A service entry of a parsed manifest. */
class ServiceEntry {
    var name: String = ""
    /**
     * Null when the service declares no permission. The name defaults to empty.
     */
    var permission: String? = null
}
