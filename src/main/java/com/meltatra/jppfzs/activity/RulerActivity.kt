/*
 * Hosts a ruler screen: a RulerView is built in code and added to the container, a half-screen ad
 * is shown, and the back button closes the activity.
 */
package com.meltatra.jppfzs.activity

import android.view.View
import com.dream.baselib.base.BaseActivity
import com.dream.common.ad.AdManager
import com.meltatra.jppfzs.databinding.ActivityRulerBinding
import com.meltatra.jppfzs.widget.RulerView
import app.ui.ext.setDebouncedClickListener

class RulerActivity : BaseActivity<ActivityRulerBinding>() {

    override fun initAd() {

        AdManager.showHalfScreenAd("ad_tools_sub_half", this, null)
        // The ruler is created in initAd, so it only appears if the base class calls that hook.
        val rulerView = RulerView(this)
        binding.rulerContainer.addView(rulerView)
    }

    override fun getRootView(): View {
        return binding.mainLayout
    }

    override fun initView() {

    }

    override fun initOther() {
    }

    override fun initExtra() {
    }

    override fun setListeners() {
        binding.backBtn.setDebouncedClickListener {
            finish()
        }
    }


}
