package com.meltatra.jppfzs.splash

import androidx.core.os.bundleOf
import androidx.core.view.inputmethod.DispatchListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.base.BaseFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.meltatra.jppfzs.activity.ActivityStateObserver
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.databinding.ActivityHomeBinding

/** The home screen: the bottom navigation over the tab destinations of the navigation graph. */
class HomeActivity : BaseActivity<ActivityHomeBinding>(), BaseFragment.FragmentNavigator {

    var navController: NavController? = null

    override fun initView() {
        val host = supportFragmentManager.findFragmentById(R.id.fragmentNavi) as NavHostFragment
        val controller = host.navController
        navController = controller
        binding.bottomNavigation.setOnItemSelectedListener(DispatchListener(this, 0))
        // The checked item follows the destination, also when it changes from elsewhere.
        controller.addOnDestinationChangedListener { _, destination, _ ->
            binding.bottomNavigation.menu.findItem(destination.id)?.isChecked = true
        }
    }

    override fun initObserver() {
        // "toFragment" 2 opens the tools list (goFloatMain); the tool screens post it on finishing.
        LiveEventBus.get<Any>("toFragment").observe(this, ActivityStateObserver(this, 2))
    }

    override fun navigateToFragment(fragmentClass: Class<out Fragment>) {
        val graph = navController?.graph ?: return
        val destination = graph.firstOrNull { (it as? androidx.navigation.fragment.FragmentNavigator.Destination)?.className == fragmentClass.name }
        if (destination != null) binding.bottomNavigation.selectedItemId = destination.id
    }

    companion object {
        const val requestCode = 1001
        /** The argument of the emoji tab: the category to show first. */
        const val KEY_EMOJI_INDEX = "emoji_index"
    }
}

/** Opens the emoji tab on category [index]. */
fun FragmentActivity.gotoEmoticons(index: Int) {
    val home = this as? HomeActivity ?: return
    home.navController?.navigate(R.id.emoji, bundleOf(HomeActivity.KEY_EMOJI_INDEX to index))
    home.binding.bottomNavigation.menu.findItem(R.id.emoji)?.isChecked = true
}
