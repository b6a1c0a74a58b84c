/*
 * Builds its layout in code: a full-screen `FrameLayout` whose background follows
 * `PureColorViewModel.sharedSelectColor`, with a button near the bottom. Tapping the button sends
 * the last observed colour to `SkinUseActivity` as a pure-colour DIY skin and closes this screen.
 */
package com.meltatra.jppfzs.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.viewmodel.PureColorViewModel

/** Shows the chosen pure colour full screen; "设为键盘皮肤" opens it as a skin in SkinUseActivity. */
class ShowScreenActivity : AppCompatActivity() {

    /**
     * Sent as-is if no colour has been observed before the tap.
     */
    private var color: String = "#000000"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        val use = TextView(this).apply {
            id = R.id.tv_used
            text = "设为键盘皮肤"
            textSize = 16f
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundResource(R.drawable.bg_button)
        }
        // Sizes are dp times density, e.g. density 3 gives a 600×144 px button placed 144 px above
        // the bottom.
        val density = resources.displayMetrics.density
        root.addView(use, FrameLayout.LayoutParams((200 * density).toInt(), (48 * density).toInt(), Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM).apply {
            bottomMargin = (48 * density).toInt()
        })
        setContentView(root)
        PureColorViewModel.sharedSelectColor.observe(this) {
            color = it
            root.setBackgroundColor(Color.parseColor(it))
        }
        use.setOnClickListener {
            startActivity(
                Intent(this, SkinUseActivity::class.java)
                    .putExtra("skin_title", "纯色皮肤")
                    .putExtra("skin_url", color)
                    .putExtra("is_pure_color", true)
                    .putExtra("is_diy", true)
            )
            // Finishing here means back from the skin page skips this screen.
            finish()
        }
    }
}
