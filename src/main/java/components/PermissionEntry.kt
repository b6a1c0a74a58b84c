package components

/** A uses-permission entry of a parsed manifest. */
class PermissionEntry {
    var name: String? = null
    /**
     * Defaults to Int.MAX_VALUE, so when unset no SDK version exceeds it.
     */
    var maxSdkVersion: Int = Int.MAX_VALUE
    var usesPermissionFlags: Int = 0
}
