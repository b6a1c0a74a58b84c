/*
 * Hosts an activity that starts a list load on the IO dispatcher during data setup, leaves its
 * other setup hooks empty and takes its root view from the binding.
 */
package com.dream.common.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dream.baselib.base.BaseActivity
import com.dream.common.databinding.ActivitySdkListBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class SdkListActivity : BaseActivity<ActivitySdkListBinding>() {


    override fun initView() {
    }

    override fun getRootView(): View {
        return binding.main
    }

    override fun initState() {
    }

    override fun initData() {
        // 加载 SDK 列表
        lifecycleScope.launch(Dispatchers.IO) {
            // Runs off the main thread, and lifecycleScope cancels it if the activity is destroyed
            // before it ends.
            loadSdkList()
        }
    }

    override fun initListeners() {
    }

    override fun bindEvents() {
    }


    companion object {
        const val DEFAULT_STATE = 0
    }
}
