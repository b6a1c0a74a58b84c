package ext

import android.view.View
import app.ui.ext.setDebouncedClickListener

/** The click helper DispatchLambda names: a debounced click (app.ui.ext). */
object ViewClickUtils {
    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Unit) {
        view.setDebouncedClickListener(action)
    }
}
