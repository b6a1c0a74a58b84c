/*
 * Tests three background paths from the app's start against StubServer. A USB-state broadcast
 * handled by RiskReceiver reports a proxy, an emulator build and USB to the risk records and posts
 * risk_event. LogUploader.uploadLog stores the body as a file under filesDir, and a
 * LogHelper.logDebug line reaches the log records. Each check polls with AppStarter.waitFor,
 * idling the main looper for up to 20 s.
 */
package com.meltatra.jppfzs.background

import com.meltatra.jppfzs.AppStarter.waitFor
import android.content.Intent
import com.dream.baselib.utils.ACTION_USB_STATE
import com.dream.baselib.utils.AppUtils
import com.dream.common.broadcast.RiskReceiver
import com.dream.common.utils.LogHelper
import com.dream.common.utils.LogUploader
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import java.io.File

/** J26 (RiskReceiver → server stand-in) and J27 (LogUploader → COS stand-in, remote log lines) from the app's start. */
@RunWith(RobolectricTestRunner::class)
class RiskAndLogsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StubServer.ensureStarted()
    }

    /**
     * The proxy properties are JVM-wide, so they are cleared after every test so that later tests
     * see no proxy.
     */
    @After
    fun tearDown() {
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
    }


    @Test
    fun usbStateBroadcastWithAProxyAndAnEmulatorReportsBothAndPostsTheRiskEvent() {
        // The app's start registered the receiver for the system's USB state broadcast.
        assertTrue(AppUtils.usbReceiverRegistered)
        assertTrue(AppUtils.usbReceiver is RiskReceiver)
        var riskEvents = 0
        LiveEventBus.get<Boolean>("risk_event").observeForever { riskEvents++ }
        // The platform reports a proxy; Robolectric's build is an emulator build (fingerprint "robolectric").
        System.setProperty("http.proxyHost", "10.0.0.2")
        System.setProperty("http.proxyPort", "8080")
        // Only risk records added after this count are checked, so records stored earlier cannot
        // satisfy the waits below.
        val before = StubServer.stored("risk").size

        app.sendStickyBroadcast(Intent(ACTION_USB_STATE).putExtra("connected", true))

        assertTrue("proxy reported", waitFor { StubServer.stored("risk").drop(before).any { it.contains("vpnFront") } })
        assertTrue("emulator reported", waitFor { StubServer.stored("risk").drop(before).any { it.contains("simulator") } })
        assertTrue("usb reported", waitFor { StubServer.stored("risk").drop(before).any { it.contains("\"usb\"") } })
        assertTrue("risk_event posted", waitFor { riskEvents > 0 })
    }

    @Test
    fun logUploadIsStoredThroughTheCosStandIn() {
        // The name is unique to each run, so a file left at the same path by an earlier run cannot
        // pass the test.
        val name = "upload_${System.nanoTime()}"
        LogUploader.uploadLog(name, "encrypted log body")
        val day = AppUtils.formatCurrentDate("yyyy-MM-dd")
        val file = File(app.filesDir, "cos/client-log-YOUR_APPID/android/app/log/jppfzs/$day/$name")
        // The upload is done when the file exists and the name is no longer in pendingUploads.
        assertTrue("stored at ${file.path}", waitFor { file.exists() && LogUploader.pendingUploads[name] == null })
        assertEquals("encrypted log body", file.readText())
    }

    @Test
    fun remoteLogLineReachesTheServer() {
        val content = "remote line ${System.nanoTime()}"
        LogHelper.logDebug("RiskAndLogsTest", content)
        // The stored line holds the tag and the message with nothing between them, as the search
        // string requires.
        assertTrue(waitFor { StubServer.stored("log").any { it.contains("RiskAndLogsTest$content") } })
    }
}
