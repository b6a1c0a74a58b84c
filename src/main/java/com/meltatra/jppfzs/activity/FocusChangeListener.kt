package com.meltatra.jppfzs.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** The input field opens the soft keyboard when it gains focus and closes it when it loses focus. */
class FocusChangeListener : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (hasFocus) {
            // SHOW_IMPLICIT is a request that the system may decline.
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
        } else {
            // Hiding needs the view's window token; a view that is not attached has none.
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }
}
