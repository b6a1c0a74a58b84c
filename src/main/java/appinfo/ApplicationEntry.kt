package appinfo

/** The application entry of a parsed manifest; [kind] is the entry kind the parser passes (1). */
class ApplicationEntry(val kind: Int) {
    var name: String = ""
    /**
     * False unless the parser sets it.
     */
    var requestLegacyExternalStorage: Boolean = false
}
