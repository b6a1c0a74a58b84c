package com.meltatra.jppfzs

import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.FileLogger
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileLoggerTest {

    @Test
    fun appStartOpensTheDailyLogAndLinesReachIt() {
        FileLogger.instance.error("FileLoggerTest", "line from the test")

        val day = AppUtils.formatCurrentDate("yyyy-MM-dd")
        val file = File(RuntimeEnvironment.getApplication().filesDir, "Logs/app_log_$day")
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline && !(file.exists() && file.readText().contains("line from the test"))) {
            Thread.sleep(50)
        }
        assertTrue("daily log ${file.name} has the line", file.readText().contains("[ERROR] FileLoggerTest: line from the test"))
    }
}
