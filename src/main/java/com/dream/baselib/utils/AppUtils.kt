/*
 * Collects app helpers for manifest meta-data, package name, label and version, main-process
 * detection, proxy, VPN and debuggable checks, date formatting and comparison, SharedPreferences
 * storage and AES-CBC encryption. AppUtils has no instance state, so the instance methods behave
 * the same on any instance. The shared state lives in the companion. sharedPreferences must be
 * assigned before getStringPreference or putObject runs. usbReceiver and usbReceiverRegistered
 * track the one USB broadcast registration. Reflective and lookup helpers log or swallow failures
 * and return false, null or an empty string instead of throwing.
 */
package com.dream.baselib.utils

import com.dream.baselib.utils.ThreadUtils as ContextHolder
import android.app.ActivityManager
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Process
import androidx.core.content.ContextCompat
import app.device.AppLogs
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AppUtils {

    /**
     * Looks up name in the application's manifest meta-data bundle. A missing bundle, a missing
     * key or a non-string value (getString gives null) returns an empty string. A lookup failure
     * also returns an empty string, after logging a warning.
     */
    fun getMetaData(context: Context, name: String): String {
        var result = ""
        try {
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            result = appInfo.metaData?.getString(name) ?: ""
        } catch (e: Exception) {
            AppLogs.logWarning(this, "getMetaData:name $name  $e")
        }
        return result
    }

    /**
     * Reads the sys.usb.config system property through reflection on the hidden
     * SystemProperties.get(String), passing the class as the ignored receiver of the static call.
     * Any reflective or cast failure leaves the result empty.
     */
    val mtpMode: String
        get() {
            var mtpMode = ""
            try {
                // 通过反射获取SystemProperties类
                val clazz = Class.forName("android.os.SystemProperties")
                // 获取get方法
                val getMethod = clazz.getDeclaredMethod("get", String::class.java)
                // 调用get方法获取属性值
                mtpMode = getMethod.invoke(clazz, "sys.usb.config") as String
                AppLogs.logWarning(this, "getMtpMode: $mtpMode ")
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogs.logWarning(this, "getMtpMode:  $e")
            }
            return mtpMode
        }

    val isGlobalProxySet: Boolean
        get() {
            val host = System.getProperty("http.proxyHost")
            val port = System.getProperty("http.proxyPort")
            AppLogs.logWarning(this, "isGlobalProxySet:  $host $port")
            return "127.0.0.1" == host && "8888" == port
        }

    /**
     * Class.forName loads and initialises clsPath. runCatching catches every Throwable, so a
     * missing class or a failing static initialiser both log and give false.
     */
    fun canFindClass(clsPath: String): Boolean {
        return runCatching {
            AppLogs.logWarning(this, "findClass:  $clsPath")
            val cls = Class.forName(clsPath)
            cls
        }.onFailure {
            //异常处理
            AppLogs.logWarning(contextInstance, "findClass: $it")
        }.isSuccess
    }

    /**
     * Channel name taken from the UMENG_CHANNEL meta-data key, or empty when the manifest lacks
     * it.
     */
    fun getChannel(context: Context): String = getMetaData(context, "UMENG_CHANNEL")

    /** The build's environment name (meta-data ENVIRONMENT, "test" in a test build; "" when absent). */
    fun getEnvironment(context: Context): String = getMetaData(context, "ENVIRONMENT")

    private fun isMainProcessLOw(context: Context): Boolean {
        var processName: String? = null
        try {
            BufferedReader(
                FileReader("/proc/" + Process.myPid() + "/cmdline")
            ).use { reader ->
                processName = reader.readLine()?.trim { it <= ' ' }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val mainProcessName: String = getPackageName(context)
        AppLogs.logWarning(this, "isMainProcessLow: $processName ")
        return mainProcessName == processName
    }

    /**
     * On API 28 and later, it compares the package name with Application.getProcessName(). Below
     * that, it looks for a running process whose pid is this process's pid and whose name equals
     * the manifest's application processName, which defaults to the package name. A missing
     * ActivityManager or process list returns false directly, and any exception switches to the
     * /proc check.
     */
    fun isMainProcess(context: Context): Boolean {
        var result = false
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                result = getPackageName(context) == Application.getProcessName()
            } else {
                val pid = Process.myPid()
                val am =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                        ?: return false
                val appProcesses = am.runningAppProcesses
                    ?: return false
                val packageName: String = context.packageName
                val appInfo: ApplicationInfo = context.packageManager.getApplicationInfo(
                    packageName, PackageManager.GET_META_DATA
                )
                val processName = appInfo.processName
                // These two lists serve only the log line that shows every running name and pid
                // next to the expected ones.
                val processNames: MutableList<String?> =
                    ArrayList(appProcesses.size)
                for (info in appProcesses) {
                    processNames.add(info.processName)
                }
                val pids: MutableList<Int> = ArrayList(appProcesses.size)
                for (info in appProcesses) {
                    pids.add(info.pid)
                }
                AppLogs.logWarning(
                    this,
                    "isMainProcess:  $processNames  $pids   $processName $pid"
                )
                if (appProcesses.isNotEmpty()) {
                    for (info in appProcesses) {
                        if (info.pid == pid && processName == info.processName) {
                            result = true
                            break
                        }
                    }
                }
                AppLogs.logWarning(this, "isMainProcess: $result ")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            result = isMainProcessLOw(context)
        }
        return result
    }

    /** Registers [receiver] for the system's USB state broadcast; unregisterUsbReceiver undoes it. */
    fun Context.registerUsbReceiver(receiver: BroadcastReceiver) {
        // The flag is shared by all instances and contexts. Only the first receiver is registered,
        // and later calls are ignored until unregisterUsbReceiver clears the flag.
        if (usbReceiverRegistered) return
        // RECEIVER_EXPORTED supplies the export flag that newer API levels demand for
        // runtime-registered receivers.
        ContextCompat.registerReceiver(this, receiver, IntentFilter(ACTION_USB_STATE), ContextCompat.RECEIVER_EXPORTED)
        usbReceiver = receiver
        usbReceiverRegistered = true
    }

    /**
     * The flag is cleared only when unregisterReceiver succeeds. If it throws, for instance
     * because the receiver was not registered with this context, registerUsbReceiver still treats
     * it as registered. usbReceiver keeps its reference in both cases.
     */
    fun Context.unregisterUsbReceiver() {
        if (usbReceiverRegistered && usbReceiver != null) {
            try {
                unregisterReceiver(usbReceiver)
                usbReceiverRegistered = false
                AppLogs.logWarning(this@AppUtils, "USB广播接收器注销成功")
            } catch (e: Exception) {
                AppLogs.logWarning(this@AppUtils, "注销USB广播接收器失败: $e")
            }
        }
    }

    companion object {

        /**
         * Six separate instances of a stateless class. contextInstance serves as the log source
         * for canFindClass and the reflective helpers.
         */
        val defaultInstance = AppUtils()
        val utilsInstance = AppUtils()
        val appNameInstance = AppUtils()
        val contextInstance = AppUtils()
        val versionCodeInstance = AppUtils()
        val dateInstance = AppUtils()


        /**
         * Must be assigned before getStringPreference or putObject, otherwise access throws
         * UninitializedPropertyAccessException.
         */
        lateinit var sharedPreferences: SharedPreferences
        var usbReceiver: BroadcastReceiver? = null
        var usbReceiverRegistered = false

        /**
         * Uses the default locale and time zone. An invalid pattern throws
         * IllegalArgumentException.
         */
        fun formatCurrentDate(pattern: String): String {
            val date = Date()
            val formatter = SimpleDateFormat(pattern, Locale.getDefault())
            return formatter.format(date)
        }

        /**
         * A missing key yields the empty default. orEmpty only narrows the nullable platform
         * return type.
         */
        fun getStringPreference(key: String): String {
            return sharedPreferences.getString(key, "").orEmpty()
        }

        /**
         * Moves timestamp to 23:59:59.999 of its own day in the default time zone and checks that
         * now is earlier. For a timestamp at 10:00 today this stays true until the last
         * millisecond of today, and it is also true for any future day.
         */
        fun isBeforeEndOfDay(timestamp: Long): Boolean {
            val currentTimestamp = System.currentTimeMillis()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59
            calendar[Calendar.SECOND] = 59
            calendar[Calendar.MILLISECOND] = 999
            val endOfDayTimestamp = calendar.timeInMillis
            return currentTimestamp < endOfDayTimestamp
        }

        fun isLocalProxyListening(): Boolean {
            return try {
                val socket = Socket()
                socket.use {
                    it.connect(
                        InetSocketAddress("127.0.0.1", 8888),
                        300
                    ) // 300ms超时
                }
                true
            } catch (_: IOException) {
                false
            }
        }

        /** A system-wide HTTP proxy is set (Wi-Fi or global proxy setting). */
        fun isProxyEnabled(): Boolean {
            val host = System.getProperty("http.proxyHost")
            val port = System.getProperty("http.proxyPort")?.toIntOrNull() ?: -1
            return !host.isNullOrEmpty() && port != -1
        }

        /**
         * Tests FLAG_DEBUGGABLE on the application info of the context returned by
         * ContextHolder.getContext().
         */
        fun isDebuggable(): Boolean {
            val flags: Int =
                ContextHolder.getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
            return flags != 0
        }

        /**
         * Looks only at the currently active network. It returns true when that network has VPN
         * transport, and false when there is no active network or no capabilities. Needs the
         * ACCESS_NETWORK_STATE permission.
         */
        fun isVpnConnected(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetwork
            if (activeNetwork != null) {
                val caps = cm.getNetworkCapabilities(activeNetwork)
                return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            }
            return false
        }

        /**
         * Compares calendar dates in the default time zone, not elapsed time. 23:59 and 00:01 of
         * the next day are two minutes apart yet give false.
         */
        fun isSameDay(timestamp1: Long, timestamp2: Long): Boolean {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date1 = sdf.format(Date(timestamp1))
            val date2 = sdf.format(Date(timestamp2))
            return date1 == date2
        }

        /**
         * Serialises with the shared lazy Gson and stores the JSON string under key. A null object
         * is stored as the text null, and apply writes asynchronously.
         */
        fun putObject(`object`: Any?, key: String) {
            val gson = GsonHolder.lazyGson.value
            val data = gson.toJson(`object`)
            val editor = sharedPreferences.edit()
            editor.putString(key, data)
            editor.apply()
        }

        fun formatDateTime(timestamp: Long): String {
            val date = Date(timestamp)
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            return sdf.format(date)
        }

        /**
         * Falls back to an empty string if reading the package name throws.
         */
        fun getPackageName(context: Context): String {
            var packageName: String
            try {
                packageName = context.packageName
            } catch (e: Exception) {
                packageName = ""
            }
            return packageName
        }

        /**
         * Resolves the label declared for the application, or an empty string on lookup failure.
         */
        fun getAppName(context: Context): String {
            var appName: String
            try {
                val packageManager = context.packageManager
                val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
                appName = packageManager.getApplicationLabel(applicationInfo).toString()
            } catch (e: Exception) {
                appName = ""
            }
            return appName
        }

        /**
         * Loads clsPath and calls its no-argument constructor, made accessible even when private.
         * A missing class, a missing constructor or a constructor that throws all log and return
         * null.
         */
        fun newInstanceByReflection(clsPath: String): Any? {
            return runCatching {
                val cls = Class.forName(clsPath)
                val obj = cls.getDeclaredConstructor().apply {
                    isAccessible = true
                }.newInstance()
                obj
            }.getOrElse {
                //异常处理
                AppLogs.logWarning(contextInstance, "reflecConstructorObj: 类 $clsPath 失败 $it ")
                null
            }
        }

        /**
         * Loads the fixed class name and returns its static INSTANCE field, which is how a Kotlin
         * object declaration exposes its single instance. Any failure logs and returns null.
         */
        fun reflectSingleObject(): Any? {
            return runCatching {
                val cls = Class.forName("oooO0OOOoo.AggregationLoginManager")
                val obj = cls.getDeclaredField("INSTANCE").get(null)
                obj
            }.getOrElse {
                //异常处理
                AppLogs.logWarning(contextInstance, "reflectSingleObject: oooO0OOOoo.AggregationLoginManager $it")
                null
            }
        }

        /**
         * JvmStatic gives Java callers a static method that takes the Context as its first
         * argument. API 28 and later use longVersionCode; older releases only have the int
         * versionCode. The result stays 0 when the package is not found.
         */
        @JvmStatic
        fun Context.getVersionCode(): Long {
            var versionCode: Long = 0
            try {
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    packageInfo.longVersionCode
                } else {
                    packageInfo.versionCode.toLong()
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
            return versionCode
        }

        /**
         * Empty when the manifest has no versionName or the package lookup fails.
         */
        fun Context.getVersionName(): String {
            var versionName = ""
            try {
                versionName = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                versionName = ""
            }
            return versionName
        }

        /**
         * Encrypts the UTF-8 bytes of strToEncrypt with AES/CBC/PKCS5Padding, using the UTF-8
         * bytes of secret as the key and those of iv as the IV, and returns Base64. The key must
         * be 16, 24 or 32 bytes and the IV exactly 16 bytes, otherwise init throws and an empty
         * string is returned. A 5-byte input pads to one 16-byte block, which gives 24 Base64
         * characters.
         */
        fun encryptAes(
            strToEncrypt: String, secret: String, iv: String
        ): String {
            try {
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                val keySpec = SecretKeySpec(secret.toByteArray(Charset.forName("UTF-8")), "AES")
                val ivSpec = IvParameterSpec(iv.toByteArray(Charsets.UTF_8))
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
                val encrypted = cipher.doFinal(strToEncrypt.toByteArray(Charset.forName("UTF-8")))
                // java.util.Base64 exists only from API 26. Below that, android.util.Base64 with
                // NO_WRAP produces the same single-line output.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    java.util.Base64.getEncoder().encodeToString(encrypted)
                } else android.util.Base64.encodeToString(encrypted, android.util.Base64.NO_WRAP)
            } catch (e: Exception) {
                println("Error while encrypting (CBC compatible): $e")
            }
            return String()
        }

    }
}
