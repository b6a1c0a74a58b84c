package popupconfig

/** The options of one popup (XPopup's PopupInfo as the app names it). */
class PopupOptions {
    /**
     * All three default to true until a popup sets otherwise.
     */
    var isTouchOutside = true
    var isDismissOnBackPressed = true
    var isAllowInterceptTouch = true
}
