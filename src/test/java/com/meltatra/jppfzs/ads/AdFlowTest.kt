/*
 * Tests each ad kind through AdManager under Robolectric against StubServer. Before each test it
 * waits for the ad SDK start and checks the loaded ad config. Each test then shows a splash,
 * half-screen, interstitial, feed, banner or reward-video ad on a real activity and checks the
 * shown views, the listener calls and the records StubServer stored. For the unknown-slot cases,
 * AdController's ad locations are swapped by reflection and restored after the test. All waits
 * idle the main looper, either for a fixed span of its clock or until a condition holds.
 */
package com.meltatra.jppfzs.ads

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.dream.baselib.utils.KeyValueStore
import com.dream.common.ad.AdController
import com.dream.common.ad.AdManager
import com.dream.common.ad.AdnListener
import com.dream.common.ad.HalfScreenAdCallback
import com.dream.common.api.model.AdLocationResponse
import com.meltatra.jppfzs.App
import com.meltatra.jppfzs.AppStarter
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.splash.HomeActivity
import com.dream.common.ui.activity.SdkListActivity
import com.meltatra.jppfzs.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration

/**
 * The ad flow from the app's start: App.onCreate → AdManager.preInit fetches the ad config and the
 * ad slots from the server stand-in, starts the ad SDK stand-in, and each ad kind then shows its
 * placeholder in a real activity, with its callbacks and server reports.
 */
@RunWith(RobolectricTestRunner::class)
class AdFlowTest {

    /**
     * StubServer is started once before any test, so a preInit run from awaitAdStart can fetch the
     * ad config and slots from it.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.ensureStarted()
        }
    }

    /**
     * Robolectric's shadow of the main looper, looked up on each access; idling it runs posted
     * work and due timers.
     */
    private val main get() = shadowOf(Looper.getMainLooper())

    @Before
    fun awaitAdStart() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        // The app's one-time set-up (and so the ad start) runs once per JVM: App.onCreate skips it
        // while CommonLibIniter.isInit is still set from an earlier test. If that start ran without
        // the server (another test class), the ads start again the way App.onCreate starts them.
        val deadline = System.currentTimeMillis() + 15_000
        // First waits while AdManager.started is still null, meaning no outcome yet, idling the
        // main looper so the start's posted steps can run.
        while (AdManager.started == null && System.currentTimeMillis() < deadline) {
            main.idle()
            Thread.sleep(20)
        }
        // Any outcome other than true, whether false or still null at the deadline, starts the ads
        // again. The second loop shares the same deadline, so both waits together last at most 15
        // s.
        if (AdManager.started != true) AdManager.preInit(RuntimeEnvironment.getApplication())
        while (AdManager.started != true && System.currentTimeMillis() < deadline) {
            main.idle()
            Thread.sleep(20)
        }
        main.idle()
        assertEquals("the ad SDK started from the server's ad config", true, AdManager.started)
        assertEquals("5000001", AdController.adConfig?.adId)
    }

    /**
     * The ad locations in place before withoutLocations replaced them; it stays null when a test
     * replaced nothing, so restoreLocation leaves AdController alone.
     */
    private var savedLocation: AdLocationResponse? = null

    @After
    fun restoreLocation() {
        // Puts the saved locations back so later tests see the server's slots, and dismisses the
        // latest dialog if a test left one.
        savedLocation?.let { setLocation(it) }
        ShadowDialog.getLatestDialog()?.dismiss()
    }

    // --- helpers -------------------------------------------------------------------------------

    /** A screen of the app that shows no ad of its own (the home tab shows its tab ads). */
    private fun home(): Activity = Robolectric.buildActivity(SdkListActivity::class.java).setup().get().also { main.idle() }

    /**
     * Adds a new 600 by 300 pixel FrameLayout to the activity's content view, so ad views get laid
     * out in a real parent; each call adds another one.
     */
    private fun container(act: Activity): FrameLayout =
        FrameLayout(act).also { (act.findViewById<ViewGroup>(android.R.id.content)).addView(it, 600, 300) }

    /**
     * Advances the main looper's clock by ms, 200 by default, and runs whatever falls due in that
     * span, such as a countdown or a delayed callback.
     */
    private fun settle(ms: Long = 200) {
        main.idleFor(Duration.ofMillis(ms))
    }

    /** Waits (idling the main thread) until [cond] holds. */
    private fun waitFor(what: String, cond: () -> Boolean) =
        assertTrue("timed out waiting for $what", AppStarter.waitFor(cond))

    /**
     * Collects the text of every TextView below v in depth-first order, including hidden views and
     * blank texts.
     */
    private fun texts(v: View?): List<String> = when (v) {
        null -> emptyList()
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A view counts as showing an ad when any text below it contains the fixed marker string.
     */
    private fun showsAd(v: View?) = texts(v).any { it.contains("广告") }

    /**
     * Only a dialog that is still showing counts, so one dismissed earlier reads as null.
     */
    private fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * The records StubServer kept under earnings; tests compare the size before and after a show.
     */
    private fun earnings() = StubServer.stored("earnings")

    /**
     * AdController is a Kotlin object, so the private field is set on its single instance by
     * reflection; this depends on the field keeping the name adLocationData.
     */
    private fun setLocation(loc: AdLocationResponse) {
        val f = AdController::class.java.getDeclaredField("adLocationData")
        f.isAccessible = true
        f.set(AdController, loc)
    }

    /** The server's ad locations are replaced by the fallback (no slot ids), as when it cannot be reached. */
    private fun withoutLocations() {
        // Saved first so that restoreLocation can put it back after the test.
        savedLocation = AdController.getAdLocation()
        setLocation(AdLocationResponse.getDefault())
    }

    // --- one test per ad kind --------------------------------------------------------------------

    @Test
    fun splashAdShowsInTheSplashContainerThenHandsOverToHome() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        val container = splash.findViewById<ViewGroup>(R.id.container)
        assertTrue("splash ad placeholder in the container: ${texts(container)}", showsAd(container))
        // While the ad shows, no activity has been started: the splash must not open home before
        // the ad closes.
        assertNull("home not opened while the ad shows", shadowOf(splash).nextStartedActivity)

        main.idleFor(Duration.ofSeconds(4)) // the stand-in's countdown closes the ad
        val next = shadowOf(splash).nextStartedActivity
        // Once the ad closes, the splash starts HomeActivity and finishes itself.
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun halfScreenAdShowsAndIsReported() {
        // One show short of the server's AD_UP target (10), so this show sends the behaviour report.
        KeyValueStore.write(9, "ad_show_count_total")
        // The count of earnings records before the show, so the wait below is met only by a new
        // record.
        val before = earnings().size
        val events = ArrayList<String>()
        val act = home()
        val asked = AdManager.showHalfScreenAd("interstitial_ad_on_tab_1", act, object : HalfScreenAdCallback {
            override fun onAdShow() { events += "show" }
            override fun onAdClose() { events += "close" }
            override fun onAdError(msg: String?) { events += "error $msg" }
        })
        assertTrue(asked)
        settle()
        val dialog = shownDialog()
        assertNotNull("half-screen ad shown", dialog)
        assertTrue(showsAd(dialog!!.window!!.decorView))
        // onAdShow has fired exactly once, with no close or error yet.
        assertEquals(listOf("show"), events)

        // waitFor idles the main looper until the new earnings record is stored or 20 s pass.
        waitFor("the earnings report") { earnings().size > before }
        assertTrue(earnings().last(), earnings().last().contains("\"rewardType\":\"Half\""))
        waitFor("the show count reaching the server") { StubServer.stored("behavior").any { it.contains("AD_UP") } }
        // The stored show count went from 9 to at least 10 with this show.
        assertTrue(KeyValueStore.mmkv!!.decodeInt("ad_show_count_total", 0) >= 10)

        dialog.dismiss()
        settle()
        // Dismissing the dialog is what produces onAdClose, and it must not finish the host
        // screen.
        assertEquals(listOf("show", "close"), events)
        assertFalse(act.isFinishing)
    }

    @Test
    fun interstitialAdShows() {
        val before = earnings().size
        val act = home()
        // showChaPing must return true; the dialog appears only once settle lets the main looper
        // run.
        assertTrue(AdManager.showChaPing("interstitial_ad_on_tab_5", act))
        settle()
        val dialog = shownDialog()
        assertNotNull("interstitial shown", dialog)
        assertTrue(showsAd(dialog!!.window!!.decorView))
        waitFor("the earnings report") { earnings().size > before }
        dialog.dismiss()
        settle()
        assertFalse(act.isFinishing)
    }

    @Test
    fun infoStreamAdShowsInItsContainer() {
        val before = earnings().size
        val act = home()
        val box = container(act)
        var result: Boolean? = null
        // The result callback gets true once the feed ad is placed in box.
        assertTrue(AdManager.showInforStreamAd("ad_tab1_info", act, box) { result = it })
        settle()
        assertEquals(true, result)
        assertTrue("feed ad placeholder: ${texts(box)}", showsAd(box))
        waitFor("the earnings report") { earnings().size > before }
        assertTrue(earnings().last().contains("\"chApi\":\"910000005\""))
    }

    @Test
    fun bannerAdShowsInItsContainer() {
        val act = home()
        val box = container(act)
        var result: Boolean? = null
        assertTrue(AdManager.showBannerAd("banner_ad", act, box) { result = it })
        settle()
        assertEquals(true, result)
        assertTrue("banner placeholder: ${texts(box)}", showsAd(box))
    }

    @Test
    fun rewardVideoShowsRewardsAndIsReported() {
        val before = earnings().size
        val events = ArrayList<String>()
        val act = home()
        assertTrue(AdManager.showMotivationalVideoAd("reward_video", act, object : AdnListener {
            override fun onAdShow() { events += "show" }
            override fun onReward(verified: Boolean) { events += "reward $verified" }
            override fun onAdClose() { events += "close" }
            override fun onAdFinished() { events += "finished" }
            override fun onLoadError() { events += "loadError" }
        }))
        settle()
        val dialog = shownDialog()
        assertNotNull("reward video shown", dialog)
        waitFor("the earnings report") { earnings().size > before }
        assertTrue(earnings().last().contains("\"rewardType\":\"Video\""))
        dialog!!.dismiss()
        settle()
        // The listener must see show, a verified reward, close and then finished, in this order,
        // with no loadError.
        assertEquals(listOf("show", "reward true", "close", "finished"), events)
    }

    // --- a slot key the server does not know ------------------------------------------------------

    @Test
    fun unknownSlotKeyShowsNothingAndTheScreenStillWorks() {
        // With the fallback locations no slot id resolves, so each ad kind must fail through its
        // own callback and add nothing to the screen.
        withoutLocations()
        val act = home()
        val events = ArrayList<String>()
        AdManager.showHalfScreenAd("no_such_slot", act, object : HalfScreenAdCallback {
            override fun onAdShow() { events += "show" }
            override fun onAdError(msg: String?) { events += "error" }
        })
        val box = container(act)
        var feed: Boolean? = null
        AdManager.showInforStreamAd("no_such_slot", act, box) { feed = it }
        var banner: Boolean? = null
        AdManager.showBannerAd("no_such_slot", act, container(act)) { banner = it }
        val video = ArrayList<String>()
        AdManager.showMotivationalVideoAd("no_such_slot", act, object : AdnListener {
            override fun onLoadError() { video += "loadError" }
            override fun onAdFinished() { video += "finished" }
        })
        settle()

        assertNull("no ad dialog", shownDialog())
        // The half-screen callback gets a single onAdError and no onAdShow.
        assertEquals(listOf("error"), events)
        assertEquals(false, feed)
        assertEquals(false, banner)
        // The reward video reports loadError and then finished.
        assertEquals(listOf("loadError", "finished"), video)
        // No ad view was added to the feed box.
        assertEquals(0, box.childCount)
        assertFalse(act.isFinishing)
        // The screen still works: it lays out and takes input.
        val button = android.widget.Button(act).apply { setOnClickListener { events += "click" } }
        box.addView(button)
        assertTrue(button.performClick())
        assertEquals("click", events.last())
    }

    @Test
    fun splashWithUnknownSlotGoesStraightOnToHome() {
        withoutLocations()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // With no slot, the splash skips its ad and starts HomeActivity within 1 s of looper time.
        settle(1000)
        assertFalse(showsAd(splash.findViewById(R.id.container)))
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
    }
}
