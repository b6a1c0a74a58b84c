package popup

import android.content.Context
import popupconfig.PopupOptions

/** XPopup's Builder as the app names it: holds the options the popup is shown with. */
class PopupBuilder(val context: Context, val kind: Int) {
    /**
     * Typed Any though always a PopupOptions; a cast is needed to change it.
     */
    val options: Any = PopupOptions()
}
