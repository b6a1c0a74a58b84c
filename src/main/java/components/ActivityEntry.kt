package components

/** An activity (or activity-alias) entry of a parsed manifest. */
class ActivityEntry {
    var name: String = ""
    /**
     * Stays false unless the parsed entry sets it. The name defaults to empty.
     */
    var supportsPictureInPicture: Boolean = false
}
