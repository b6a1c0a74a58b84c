package components

/** An activity (or activity-alias) entry of a parsed manifest. */
class ActivityEntry {
    var supportsPictureInPicture: Boolean = false
}
