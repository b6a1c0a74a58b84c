/*
 * Robolectric tests for the mine tab and the screens it opens, run against StubServer, which setUp
 * starts before each test. openMine selects the my tab in the bottom navigation and returns both
 * the activity and its MineFragment. openFromMine clicks a row, checks that the started intent
 * targets ContactUsActivity and builds that activity. The feedback tests compare what the stub
 * server stored before and after a submit, the web tests compare loaded URLs with the stub's base
 * URL, and the last test fetches a response with the app's OkHttp client to check
 * ReflectNameDecoder.
 */
package com.meltatra.jppfzs.mine

import com.meltatra.jppfzs.AppStarter.waitFor
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.meltatra.jppfzs.AppStarter
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.splash.HomeActivity
import org.robolectric.RuntimeEnvironment
import com.dream.baselib.network.NetworkClient
import com.dream.baselib.utils.ReflectNameDecoder
import com.dream.common.ui.activity.ContactUsActivity
import com.dream.common.ui.activity.SdkListActivity
import com.dream.common.ui.activity.UninstallRetainActivity
import com.dream.common.ui.activity.WebActivity
import com.meltatra.jppfzs.fragment.MineFragment
import com.meltatra.jppfzs.fragment.WebFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The mine tab (J22) and the screens it opens (J23), from the app's start, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineAndServerTest {

    @Before
    fun setUp() {
        // Runs before every test, so each test can reach the stub whatever order the runner picks.
        StubServer.ensureStarted()
    }

    /** From the app's start: the bottom navigation's `my` tab. */
    private fun openMine(): Pair<HomeActivity, MineFragment> {
        val home = AppStarter.startFromLauncher() as HomeActivity
        // Setting selectedItemId navigates as a tap would; idling lets the navigation finish
        // before the fragment is looked up.
        home.binding.bottomNavigation.selectedItemId = R.id.my
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.fragmentNavi) as NavHostFragment
        return home to host.childFragmentManager.primaryNavigationFragment as MineFragment
    }

    /** Clicks [row] of the mine tab and starts the screen it opens. */
    private fun openFromMine(row: (MineFragment) -> View): ContactUsActivity {
        row(openMine().second).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Both the contact row and the opinion row are expected to open ContactUsActivity.
        assertEquals(ContactUsActivity::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(ContactUsActivity::class.java, intent).setup().get()
    }

    @Test
    fun mineTabShowsIdAndVersion() {
        val fragment = openMine().second
        // The user line must be ID: followed by exactly eight digits.
        assertTrue(fragment.binding.tvUser.text.toString().matches(Regex("ID:\\d{8}")))
        assertEquals("1.0.0", fragment.binding.tvVersion.text.toString())
    }

    @Test
    fun feedbackReachesServer() {
        val activity = openFromMine { it.binding.rlContact }
        // nanoTime makes the text unique, so an entry stored earlier by another test cannot
        // satisfy the check.
        val text = "feedback from the test ${System.nanoTime()}"
        activity.binding.etFeedback.setText(text)
        activity.binding.etPhone.setText("13800000000")
        activity.binding.btnSubmit.performClick()
        assertTrue(waitFor { StubServer.stored("feedback").any { it.contains(text) } })
        // After a submit the server accepts, the activity closes itself; this is polled because
        // the submit is asynchronous.
        assertTrue(waitFor { activity.isFinishing })
    }

    @Test
    fun emptyFeedbackIsRefused() {
        val activity = openFromMine { it.binding.rlOpinion }
        // The stored count is taken first, because the shared stub may already hold feedback from
        // other tests.
        val before = StubServer.stored("feedback").size
        // Input made only of whitespace is treated as empty and produces the toast below.
        activity.binding.etFeedback.setText("   ")
        activity.binding.btnSubmit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入您的反馈内容", ShadowToast.getTextOfLatestToast())
        // Gives any background submit time to reach the server before the stored count is
        // compared.
        Thread.sleep(300)
        assertEquals(before, StubServer.stored("feedback").size)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun privacyPageLinkComesFromServer() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("title", "隐私政策")
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val webView = shadowOf(activity.binding.webView)
        // The URL is set only after the link arrives from the server, which is why the test polls.
        assertTrue(waitFor { webView.lastLoadedUrl != null })
        assertEquals(StubServer.baseUrl() + "privacy_policy.html", webView.lastLoadedUrl)
        // and the page is there, on the server
        val page = NetworkClient.getOkHttpClient()
            .newCall(okhttp3.Request.Builder().url(webView.lastLoadedUrl).build()).execute()
        // Fetching the URL with the app's own client shows that the stub actually serves the page,
        // not only that the link was built.
        assertTrue(page.isSuccessful && page.body!!.string().contains("隐私政策"))
    }

    @Test
    fun minePrivacyOpensServerPage() {
        val (home, mine) = openMine()
        mine.binding.rlPrivacy.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The privacy row adds a WebFragment to the activity instead of starting a new activity;
        // single() fails if there is not exactly one.
        val web = home.supportFragmentManager.fragments.filterIsInstance<WebFragment>().single()
        assertEquals(StubServer.baseUrl() + "privacy_policy.html", shadowOf(web.binding.webView).lastLoadedUrl)
    }

    @Test
    fun sdkListAndRetainScreens() {
        val sdk = AppStarter.openTool(SdkListActivity::class.java)
        // The SDK list text fills in asynchronously, so the test polls for one known entry.
        assertTrue(waitFor { sdk.binding.content.text.contains("GroMore") })

        val retain = AppStarter.openTool(UninstallRetainActivity::class.java)
        retain.binding.itemReason2.performClick()
        assertTrue(retain.binding.cbReason2.isChecked)
        // Choosing a reason raises the submit button's alpha to full.
        assertEquals(1.0f, retain.binding.btnSubmit.alpha)
        retain.binding.btnSubmit.performClick()
        assertTrue(retain.isFinishing)
    }

    @Test
    fun serverEncodedValuesDecode() {
        val body = NetworkClient.getOkHttpClient()
            .newCall(okhttp3.Request.Builder().url(StubServer.baseUrl() + "api/emoji/top").build()).execute()
            .body!!.string()
        val prefix = com.google.gson.JsonParser.parseString(body).asJsonObject
            .getAsJsonObject("data").get("prefix").asString
        // The encoded prefix in the stub's emoji response decodes to the base URL plus img/.
        assertEquals(StubServer.baseUrl() + "img/", ReflectNameDecoder.decode(prefix))
        // A plain value passes through decode unchanged.
        assertEquals("e1.png", ReflectNameDecoder.decode("e1.png"))
    }
}
