package permission

/** Result of a permission request: the granted and denied names, and whether all were granted. */
interface ContentListener {
    /**
     * allGranted is passed beside the two lists rather than worked out from them.
     */
    fun onPermissionResult(grantedList: ArrayList<String>, deniedList: ArrayList<String>, allGranted: Boolean)
}
