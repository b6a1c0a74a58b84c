/*
 * Queues log lines and writes them on one background HandlerThread, either as plain text to a
 * per-day file under files/Logs or as length-prefixed encrypted records to a per-day file under
 * files/logu. The Boolean in each queued pair picks the path, and flushRunnable takes items one by
 * one and hands each to writeLine or writeToUploadFile. Both paths share a map of per-path locks
 * and cache open writers or streams by absolute path. Lines logged before init are dropped, not
 * queued.
 */
package com.dream.baselib.utils

import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import android.util.Log
import okhttp3.internal.closeQuietly
import java.io.BufferedOutputStream
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import app.cryptoutil.AdLogger
import com.dream.baselib.utils.ThreadUtils as AppContextHolder

class FileLogger private constructor() {

    /**
     * Before init this returns without queuing. offer on the unbounded queue does not block, and
     * false routes the line to writeLine.
     */
    fun log(level: LogLevel, tag: String, message: String) {
        if (!initialized) return
        queue.offer(false to  format2(level, tag, message) )
    }

    private fun writeLine(line: String) {
        val dir = logDir ?: return
        // The name carries the day's date in yyyy-MM-dd form, so the target file changes when the
        // date does.
        val filename = StringUtils.Joiner.join(filePrefix, AppUtils.formatCurrentDate("yyyy-MM-dd"))
        val file = File(dir, filename)
        val key = file.absolutePath
        // One lock per absolute path, taken from the same map writeToUploadFile uses.
        val lock = locks.computeIfAbsent(key) { ReentrantLock() }

        // A null here means no writer is open yet for this day's file.
        var writer = writers[key]
        try {
            lock.withLock {
                if (writer == null) {
                    // A new day's file: the writers of earlier days are closed and dropped.
                    writers.keys.filter { it != key }.forEach { writers.remove(it)?.closeQuietly() }
                    writer = BufferedWriter(FileWriter(file, true), 8024)
                    writers[key] = writer
                }
                writer.write(line)
                writer.newLine()
                writer.flush()
            }
        } catch (e: IOException) {
            // The failed writer is dropped from the cache and closed, so the next line reopens the
            // file.
            Log.e(TAG, "写入文件失败：${file.absolutePath}", e)
            writers.remove(key)
            writer?.closeQuietly()
        }
    }

    fun writeToUploadFile(line: String) {
        val file = logFile ?: return
        val key = file.absolutePath
        runCatching {
            val lock = locks.computeIfAbsent(key) { ReentrantLock() }
            lock.withLock {
                // Each line is encrypted separately with the key CryptoKeys returns for the app
                // context.
                val encrypted = AdLogger.encryptFile(line, CryptoKeys.getKey(AppContextHolder.getContext()))
                // The size goes into a 4-byte prefix so a reader can split records; for example,
                // 300 bytes gives the prefix 0, 0, 1, 44.
                val length = encrypted.size
                // 4 字节大端长度前缀
                val lengthBytes = byteArrayOf(
                        (length shr 24).toByte(),
                        (length shr 16).toByte(),
                        (length shr 8).toByte(),
                        length.toByte()
                )

                // Append mode keeps the records an earlier run wrote to the same day's file.
                streams.computeIfAbsent(key) { FileOutputStream(file, true).buffered() }.run {
                    write(lengthBytes)
                    write(encrypted)
                    // A flush after every record pushes it from the buffer into the file straight
                    // away.
                    flush()
                }
            }
        }.onFailure { e ->
            Log.e(TAG, "writeToUploadFile: ", e)
        }
    }
    fun logIfReady(level: LogLevel, tag: String, message: String) {
        // Returns without queuing until init has created the upload file, and also in debuggable
        // builds. true routes the line to writeToUploadFile.
        if (!(initialized && fileReady && logFile != null) || AppUtils.isDebuggable()) return
        queue.offer(true to  format2(level, tag, message))
    }




    // One line without its line break: writeLine ends each line, and each upload record is one
    // line. SimpleDateFormat is not thread-safe, so callers on several threads take turns.
    fun format2 (level: LogLevel, tag: String, message: String) : String {
        // For example, INFO, tag "Net" and message "ok" give "<time> [INFO] Net: ok".
        return  String.format("%s [%s] %s: %s",
                synchronized(timeFormat) { timeFormat.format(Date()) }, level.name, tag, message)
    }

    fun debug(tag: String, message: String) = log(LogLevel.DEBUG, tag, message)

    fun error(tag: String, message: String) = log(LogLevel.ERROR, tag, message)

    fun info(tag: String, message: String) = log(LogLevel.INFO, tag, message)


    /**
     * init sets this, and log and logIfReady read it.
     */
    private var initialized: Boolean = false  // 是否已初始化

    private var logFile : File? = null

    private var fileReady: Boolean = false  // 文件是否已准备好

    private var handler : Handler ?=  null

    private var logDir: File? = null

    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())

    /**
     * The first value is true for upload records and false for daily text lines.
     */
    private val queue = LinkedBlockingQueue<Pair<Boolean, String>>()
    private  val  writers = ConcurrentHashMap<String, BufferedWriter>() // 生成的日志文件集合，保持一个问文件一个 writer
    private  val  locks = ConcurrentHashMap<String, ReentrantLock>()
    /**
     * Upload streams are opened once per path and then reused.
     */
    private  val  streams = ConcurrentHashMap<String, BufferedOutputStream>()


    private val logDirPrefix = "logdir_"

    private val filePrefix  = "app_log_"


    /**
     * take blocks while the queue is empty, and this loop never exits. With a single consumer,
     * lines are written in the order they were queued.
     */
    private val flushRunnable : Runnable = Runnable {
        while (true) {
            val latestEvent = queue.take()
            if (latestEvent.first) {
                writeToUploadFile(latestEvent.second)
            }else {
                writeLine(latestEvent.second)
            }
        }
    }


    fun init(){
        // Repeated calls return here.
        if (initialized) return
        // 1. App 私有目录 files/Logs
        logDir = File(AppContextHolder.getContext().filesDir.absolutePath, "/Logs").apply { mkdirs() }
        //  2. 启动后台线程
        HandlerThread("LocalFileLogger-Thread", Process.THREAD_PRIORITY_BACKGROUND).apply {
            start()
            handler = Handler(looper)
        }

        // Lines logged from here on wait in the queue until the consumer is posted at the end.
        initialized = true

        // 打开日志文件创建文件
        val fileName =  StringUtils.Joiner.join(logDirPrefix, AppUtils.formatCurrentDate("yyyy-MM-dd"))

        // 上传日志目录 files/logu
        val uploadDir = File(AppContextHolder.getContext().filesDir.absolutePath, "/logu")
        if (!uploadDir.exists()) {
            uploadDir.mkdirs()
        }

        // The upload file name joins logDirPrefix with the date.
        logFile = File(uploadDir, fileName)

        // 确保文件存在
        if (!logFile!!.exists()) {
            logFile!!.createNewFile()
        }

        // Setting this lets logIfReady start queuing.
        fileReady = true

        // 启动消费者
        handler?.post(flushRunnable)

    }


    companion object {
        /**
         * This gives Java callers the getter name instance().
         */
        @get:JvmName("instance")
        val instance: FileLogger by lazy { FileLogger() }
        private const val TAG = "LocalFileLogger"
        fun getInstance(): FileLogger = instance
        fun init(logger: FileLogger) = logger.init()
        fun init() {
            instance.also { it.init() }
        }

    }
}
