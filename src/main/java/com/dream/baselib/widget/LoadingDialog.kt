/*
 * A dialog built from the loading layout with one message text view; setMessage stores the text
 * and also writes it to the view once onCreate has found it.
 */
package com.dream.baselib.widget

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.dream.baselib.R

class LoadingDialog(context: Context) : AppCompatDialog(context) {

    /**
     * setMessage must be called before the first show, because onCreate reads this lateinit value
     * and would throw if it is unset.
     */
    private lateinit var message: String
    private var messageView: TextView? = null

    override fun dismiss() {
        if (isShowing) {
            super.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.com_dream_loading)
        messageView = findViewById(R.id.message)
        setMessage(message)
    }

    fun setMessage(message: String) {
        this.message = message
        if (messageView != null) {
            messageView!!.text = message
        }
    }

    override fun show() {
        if (!isShowing) {
            super.show()
        }
    }
}
