/*
 * Checks the FileLogger singleton that the app's start set up. An upload record is appended after
 * bytes already in today's upload file, and error lines reach today's daily log, each ended by a
 * single line break.
 */
package com.meltatra.jppfzs

import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.FileLogger
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileLoggerTest {

    /**
     * Today's date in the form the log file names use, computed again on each access.
     */
    private val day get() = AppUtils.formatCurrentDate("yyyy-MM-dd")

    /** One test: FileLogger is a process-wide singleton, initialised once by the app's start. */
    @Test
    fun appStartOpensTheDailyLogAndLinesReachIt() {
        // The app's start created today's upload file; an earlier run of the same day wrote to it.
        val upload = File(RuntimeEnvironment.getApplication().filesDir, "logu/logdir_$day")
        val earlier = byteArrayOf(0, 0, 0, 3, 7, 8, 9)
        upload.writeBytes(earlier)
        FileLogger.instance.writeToUploadFile("a line of this run")
        val bytes = upload.readBytes()
        assertTrue("a record was added", bytes.size > earlier.size)
        // The earlier bytes must stay unchanged at the start of the file, so the record was
        // appended and did not overwrite them.
        assertArrayEquals(earlier, bytes.copyOf(earlier.size))

        FileLogger.instance.error("FileLoggerTest", "line from the test")
        FileLogger.instance.error("FileLoggerTest", "second line")

        val file = File(RuntimeEnvironment.getApplication().filesDir, "Logs/app_log_$day")
        val deadline = System.currentTimeMillis() + 5_000
        // The test does not assume the file is written when error() returns: it polls for up to 5
        // s until the second line shows up.
        while (System.currentTimeMillis() < deadline && !(file.exists() && file.readText().contains("second line"))) {
            Thread.sleep(50)
        }
        val text = file.readText()
        assertTrue("daily log ${file.name} has the line", text.contains("[ERROR] FileLoggerTest: line from the test\n"))
        assertFalse("one line break a line, no blank lines", text.contains("\n\n"))
    }
}
