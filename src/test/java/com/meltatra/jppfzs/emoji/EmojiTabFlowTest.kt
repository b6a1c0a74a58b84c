/*
 * Walks the emoji tab from the launcher. Selecting the bottom navigation item moves the nav
 * controller to the emoji destination, and the fragment loads categories. Its first
 * EmoticonsListFragment page lists packs, a pack's more button starts EmojiMoreActivity, and a
 * grid item starts EmojiDetailsActivity. Started intents are taken from the application shadow's
 * queue and built by hand, so each step checks the extras the previous screen passed. layout runs
 * inside the waits because RecyclerView only creates item views after a measure and layout pass.
 */
package com.meltatra.jppfzs.emoji

import com.meltatra.jppfzs.AppStarter.waitFor
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.jppfzs.AppStarter
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.activity.EmojiDetailsActivity
import com.meltatra.jppfzs.activity.EmojiMoreActivity
import com.meltatra.jppfzs.fragment.EmojiFragment2
import com.meltatra.jppfzs.fragment.EmoticonsListFragment
import com.meltatra.jppfzs.model.Contents
import com.meltatra.jppfzs.model.Packages
import com.meltatra.jppfzs.splash.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The emoji tab from the app's start: the bottom navigation (the app's own listener) opens the tab,
 * a pack's "more" opens its grid (DispatchLambda kind 4), a grid item opens the detail (kind 5).
 */
@RunWith(RobolectricTestRunner::class)
class EmojiTabFlowTest {


    /**
     * Measures the view at exactly 1080x1920, lays it out and then drains the main looper, so work
     * posted during layout also runs.
     */
    private fun layout(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Before
    fun online() {
        // Gives the active network the INTERNET capability before each test, so a connectivity
        // check reports the device as online.
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun emojiTabPackMoreAndDetail() {
        val home = AppStarter.startFromLauncher() as HomeActivity
        home.binding.bottomNavigation.selectedItemId = R.id.emoji
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.emoji, home.navController?.currentDestination?.id)
        assertTrue(home.binding.bottomNavigation.menu.findItem(R.id.emoji).isChecked)

        val host = home.supportFragmentManager.findFragmentById(R.id.fragmentNavi) as NavHostFragment
        val emoji = host.childFragmentManager.primaryNavigationFragment as EmojiFragment2
        assertTrue("categories from the server", waitFor { emoji.tops.isNotEmpty() })
        var list: EmoticonsListFragment? = null
        // The window is laid out again on every poll, so a page that is added after the categories
        // arrive gets measured and placed.
        assertTrue("the first category's page", waitFor {
            layout(home.window.decorView)
            list = emoji.childFragmentManager.fragments.filterIsInstance<EmoticonsListFragment>().firstOrNull()
            list != null
        })
        val rv: RecyclerView = list!!.binding.emoRly
        assertTrue("the category's packs", waitFor { (rv.adapter?.itemCount ?: 0) > 0 })
        layout(rv)
        // Drains the queue of started intents, so the next nextStarted returns the intent started
        // by the more click.
        while (nextStarted() != null) Unit
        // A row bound again, as when it is recycled, keeps one spacing on its emoji grid.
        val row = rv.findViewHolderForAdapterPosition(0)!!
        // Position 0 is bound again into the same holder. An item decoration count of 1 shows that
        // binding doesn't add another spacing each time.
        @Suppress("UNCHECKED_CAST")
        (rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(row, 0)
        assertEquals(1, row.itemView.findViewById<RecyclerView>(R.id.rv_contents).itemDecorationCount)

        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_more).performClick()
        val moreIntent = nextStarted()!!
        assertEquals(EmojiMoreActivity::class.java.name, moreIntent.component?.className)
        // The pack travels as a Parcelable under more_list, with its name beside it. The grid must
        // show one item for each of its contents.
        val pack = moreIntent.getParcelableExtra("more_list", Packages::class.java)!!
        assertEquals(pack.name, moreIntent.getStringExtra("name"))

        val more = Robolectric.buildActivity(EmojiMoreActivity::class.java, moreIntent).setup().get()
        val grid = more.binding.moreRly
        assertEquals(pack.contents.size, grid.adapter!!.itemCount)
        layout(grid)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detailIntent = nextStarted()!!
        assertEquals(EmojiDetailsActivity::class.java.name, detailIntent.component?.className)
        // The prefix is passed from the more screen to the detail screen unchanged, and the first
        // grid item carries the first content's url.
        assertEquals(moreIntent.getStringExtra("prefix"), detailIntent.getStringExtra("prefix"))
        assertEquals(pack.contents[0].url, detailIntent.getParcelableExtra("image_bean", Contents::class.java)!!.url)
        val detail = Robolectric.buildActivity(EmojiDetailsActivity::class.java, detailIntent).setup().get()
        assertNotNull(detail.binding.tvIc)
    }
}
