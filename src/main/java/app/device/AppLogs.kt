/*
 * Groups device, permission, logging, byte-buffer and coroutine helpers in one stateless
 * singleton, apart from the shared AdLogger.loadCanLog flag that loadGdtAdapter sets.
 * getRomVersion uses containsAnyBrand to choose which system properties to read, reads them
 * through getSystemProperty's three fallbacks, and keeps the first dotted number it finds. The
 * permission and name lookups all compare strings with equalsFromEnd. The log helpers turn the
 * caller object into a tag with getSimpleClassName before passing the message to AppLog.
 * loadGdtAdapter reads flags from the slot's extra map and calls exactly one of two loaders: the
 * supplied plugin function or apiImpl.useOriginLoader.
 */
package app.device

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.SparseArray
import app.ads.listener.GsonHolder
import app.cryptoutil.AdLogger
import com.dream.baselib.utils.AppLog
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper
import com.hjq.permissions.permission.base.IPermission
import java.io.BufferedReader
import java.io.CharArrayWriter
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Properties
import java.util.function.Function
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * Every member can be called directly on the object, with no setup and no required call order.
 */
object AppLogs {
    // 品牌判断相关常量
    val HUAWEI_BRANDS: Array<String> = arrayOf("huawei")
    /**
     * Brand arrays are written in lowercase because containsAnyBrand matches them as substrings of
     * the lowercased Build.BRAND and Build.MANUFACTURER.
     */
    val VIVO_BRANDS: Array<String> = arrayOf("vivo")
    val XIAOMI_BRANDS: Array<String> = arrayOf("xiaomi")
    val OPPO_BRANDS: Array<String> = arrayOf("oppo")
    /**
     * Groups with several entries match when any one entry matches.
     */
    val LEECO_BRANDS: Array<String> = arrayOf("leeco", "letv")
    val QIKU_BRANDS: Array<String> = arrayOf("360", "qiku")
    val ZTE_BRANDS: Array<String> = arrayOf("zte")
    val ONEPLUS_BRANDS: Array<String> = arrayOf("oneplus")
    val NUBIA_BRANDS: Array<String> = arrayOf("nubia")
    val HONOR_BRANDS: Array<String> = arrayOf("honor")


    /**
     * Order is priority: getRomVersion walks each property array and keeps the first property that
     * returns a non-empty value.
     */
    val MIUI_VERSION_PROPS: Array<String> = arrayOf(
        "ro.mi.os.version.incremental",
        "ro.build.version.incremental"
    )

    val OPPO_VERSION_PROPS: Array<String> = arrayOf(
        "ro.build.version.opporom",
        "ro.build.version.oplusrom.display"
    )

    val MAGIC_VERSION_PROPS: Array<String> = arrayOf(
        "msc.config.magic.version",
        "ro.build.version.magic"
    )

    /**
     * The plugin path is taken only when extraObject["load_type"] equals
     * "load_plugin_gdt_adapter_v2", loadPlugin is non-null and context is non-null. Otherwise,
     * including when extraObject or the slot is null, apiImpl.useOriginLoader() runs. The two
     * loaders are never both called on one pass.
     */
    fun loadGdtAdapter(
        context: Context?,
        mediationAdSlotValueSet: MediationAdSlotValueSet?,
        loadPlugin: Function<SparseArray<Any?>, Any?>?,
        adnAdapterBaseFunction: AdnAdapterBaseFunction?,
        apiImpl: GsonHolder
    ) {
        var useGdtAdapter = true
        // When there is no extra map, the empty string stands in for the load type, so the
        // equality check fails and the origin loader is used.
        val loadPluginGdtAdapterV2 = TextUtils.equals(
            if (mediationAdSlotValueSet?.extraObject != null) mediationAdSlotValueSet?.extraObject!!["load_type"] as String?
            else "",
            "load_plugin_gdt_adapter_v2"
        )
        val canLoadPluginGdtAdapter = loadPluginGdtAdapterV2 && loadPlugin != null
        // Reads the raw value without a cast, so a missing key or a value that is not a Boolean
        // does not throw.
        val loadCanLog: Any? = if (mediationAdSlotValueSet == null || mediationAdSlotValueSet.extraObject == null ) false else mediationAdSlotValueSet.extraObject!!["load_can_log"]
        // This overwrites the shared AdLogger.loadCanLog on every call. Only a Boolean true turns
        // it on; null, strings or other types turn it off.
        AdLogger.loadCanLog = loadCanLog is Boolean && loadCanLog
        if (canLoadPluginGdtAdapter) {
            if (context != null && loadPlugin != null) {
                // The SparseArray keys and values are passed to the plugin unchanged, in the form
                // that loadPlugin expects.
                val params = SparseArray<Any?>()
                params.put(-99999987, 20000)
                params.put(-99999985, null)
                // A bridge wrapper is unwrapped to its inner bridge through getBridge(); any other
                // function, or null, is passed as it is.
                params.put(
                    10010,
                    if (adnAdapterBaseFunction is AdnAdapterBridgeWrapper) adnAdapterBaseFunction.getBridge() else adnAdapterBaseFunction
                )
                params.put(10011, "gdt")
                params.put(10000, context)
                loadPlugin.apply(params)
                useGdtAdapter = false
            } else {
                // A missing context on the plugin path falls back to the origin loader instead of
                // failing.
                useGdtAdapter = true
            }
        }
        if (!canLoadPluginGdtAdapter || useGdtAdapter) {
            apiImpl.useOriginLoader()
        }
    }
    /**
     * 关闭资源
     */
    fun closeQuietly(closeable: Closeable?) {
        // A null argument is a no-op, so callers can pass a reader that may never have been
        // opened.
        if (closeable == null) {
            return
        }
        // Only IOException is swallowed; any other exception thrown by close() still propagates.
        try {
            closeable.close()
        } catch (ignored: IOException) {
        }
    }

    /**
     * XORs len bytes from the current positions of left and right into out, and advances all three
     * buffers by len. For example, 0x0F xor 0xF0 gives 0xFF.
     */
    @Throws(IllegalArgumentException::class)
    fun xorBuffers(out: ByteBuffer, left: ByteBuffer, right: ByteBuffer, len: Int) {
        // Everything is checked before any byte is written, so a bad length leaves all positions
        // unchanged. A len of 0 passes the check and writes nothing.
        if (len < 0 || left.remaining() < len || right.remaining() < len || out.remaining() < len) {
            throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
        } else {
            var i = 0
            while (i < len) {
                out.put((left.get().toInt() xor right.get().toInt()).toByte())
                ++i
            }
        }
    }

    /**
     * Copies all of src into array at start. For example, with array size 8 and src size 3, start
     * 5 passes (5 + 3 = 8) but start 6 is rejected.
     */
    @Throws(IllegalArgumentException::class)
    fun copyBytes(array: ByteArray?, start: Int, src: ByteArray?) {
        // Each failed require throws IllegalArgumentException before any byte is copied.
        require(start >= 0) { "start should be more than zero!" }
        require(!(array == null || array.size == 0)) { "dst array should not be null or empty" }
        require(!(src == null || src.size == 0)) { "src array should not be null or empty" }
        require(array.size >= src.size) { "dst array length should be longer than:" + src.size }
        require(array.size >= start + src.size) { "start should be less than:" + (array.size - src.size) }
        System.arraycopy(src, 0, array, start, src.size)
    }

    /**
     * Returns true when at least one activity matches the intent with MATCH_DEFAULT_ONLY. A null
     * intent or a null package manager gives false.
     */
    fun canResolveIntent(context: Context, intent: Intent?): Boolean {
        if (intent == null) {
            return false
        }
        val packageManager = context.packageManager ?: return false
        // The ResolveInfoFlags overload is used when KeyAndDeviceChecks.isApi33OrNewer() is true;
        // otherwise the int-flag overload is used.
        return if (KeyAndDeviceChecks.isApi33OrNewer()) {
            val list = packageManager.queryIntentActivities(
                intent,
                PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
            )
            !list.isEmpty()
        } else {
            val list = packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            !list.isEmpty()
        }
    }

    /**
     * Copies the varargs into a mutable list sized to fit exactly. Null elements are kept, and no
     * arguments gives an empty list.
     */
    fun toArrayList(vararg list: Any?): ArrayList<Any?> {
        val result = ArrayList<Any?>(list.size)
        if (list.isEmpty()) {
            return result
        }
        for (item in list) {
            result.add(item)
        }
        return result
    }

    /**
     * Throws IllegalArgumentException for 0 or any negative value; 1 and above pass.
     */
    fun checkParallelism(parallelism: Int) {
        require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
    }


    // 判断列表中是否包含与指定权限同名的权限
    fun containsPermission(
        list: ArrayList<IPermission>,
        permission: IPermission
    ): Boolean {
        // An empty list returns false at once; the loop below would give the same result.
        if (list.isEmpty()) {
            return false
        }
        for (originPermission in list) {
            // 获取原始的权限 并检查权限名称
            val originName = originPermission.getPermissionName()
            // 比较权限名称
            val newName = permission.getPermissionName()
            // Names match only on exact, case-sensitive equality through equalsFromEnd, so a null
            // name never matches.
            if (AppLogs.equalsFromEnd(newName, originName)) {
                return true
            }
        }
        return false
    }

    /**
     * Returns true when any element equals name exactly. A null element never matches because
     * equalsFromEnd returns false for null.
     */
    fun containsName(list: ArrayList<String>, name: String): Boolean {
        if (list.isEmpty()) {
            return false
        }
        for (element in list) {
            if (equalsFromEnd(name, element)) {
                return true
            }
        }
        return false
    }

    // 检查集合中是否存在指定权限名
    fun hasPermissionNamed(permissions: Collection<IPermission>, name: String): Boolean {
        if (permissions.isEmpty()) {
            return false
        }
        for (permission in permissions) {
            // Stops at the first permission whose name equals name; duplicates in the collection
            // do not change the result.
            if (AppLogs.equalsFromEnd(permission.getPermissionName(), name)) {
                return true
            }
        }
        return false
    }

    /**
     * Does nothing when the context has no Job. Otherwise a job that is no longer active
     * (cancelled or completed) makes this throw the job's own CancellationException.
     */
    @OptIn(InternalCoroutinesApi::class)
    fun ensureActive(context: CoroutineContext) {
        val job = context[Job]
        if (job != null && !job.isActive) {
            throw job.getCancellationException()
        }
    }

    /**
     * 哈希值不同即视为不等，否则逐字符比较。
     */
    fun fastEquals(a: String?, b: String?): Boolean {
        // A null on either side gives false, even when both are null.
        if (a == null || b == null) return false
        // The hash check rejects most unequal strings quickly. Strings with equal hashes still go
        // through the length check and a character-by-character comparison, so a hash collision
        // cannot give a false true.
        if (a.hashCode() != b.hashCode()) return false
        val len = a.length
        if (len != b.length) return false
        for (i in 0 until len) {
            if (a[i] != b[i]) return false
        }
        return true
    }


    /**
     * Builds a readable tag for a class that lives inside another. For example, an object of
     * a.b.Foo$Companion yields "Foo", through its enclosing class.
     */
    fun getSimpleClassName(obj: Any,): String {
        val clazz = obj.javaClass
        val fullName = clazz.name
        var simpleName = clazz.simpleName

        // 处理伴生对象
        if (fullName.contains("\$Companion")) {
            // 对于伴生对象，使用外部类名
            val outerClass = clazz.enclosingClass
            // Falls back to "Companion" when there is no enclosing class.
            simpleName = outerClass?.simpleName ?: "Companion"
        }
        // 处理单例对象
        else if (simpleName == "INSTANCE" && clazz.enclosingClass != null) {
            // A class whose simple name is literally INSTANCE and which has an enclosing class is
            // reported under the enclosing class's name.
            simpleName = clazz.enclosingClass!!.simpleName
        }
        // 处理匿名内部类
        else if (simpleName.isBlank() && fullName.contains("\$") && !fullName.contains("\$Companion")) {
            // Anonymous classes have an empty simple name, so the name is taken from the
            // superclass instead. For example, a.b.ConnectivityManager$NetworkCallback becomes
            // "NetworkCallback", and an anonymous class whose superclass is java.lang.Object
            // yields "Object".
            val superClassName = clazz.superclass?.name ?: ""
            val lastPart = if (superClassName.isNotBlank()) {
                // 获取超类名称的最后一部分
                superClassName.split(".").last().split("\$").last()
            } else {
                ""
            }

            // 处理不同类型的匿名内部类
            simpleName = when {
                lastPart.isNotBlank() -> lastPart
                superClassName.contains("NetworkCallback") -> "NetworkCallback"
                else -> "AnonymousClass"
            }
        }
        // 处理其他特殊情况
        else if (simpleName.isBlank()) {
            // 如果简单名称为空，尝试从全名中提取
            val baseName = fullName.split(".").last()
            // Last resort: the text after the final dot of the full name, or "UnknownClass" when
            // even that is blank.
            simpleName = if (baseName.isNotBlank()) baseName else "UnknownClass"
        }

        return simpleName
    }

    /**
     * Reads the boolean "ScopedStorage" entry from the application's manifest meta-data. If the
     * key is absent or the package lookup fails, the result is false.
     */
    fun isScopedStorageEnabled(context: Context): Boolean {
        try {
            val info: ApplicationInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            val metaData = info.metaData
            if (metaData != null && metaData.containsKey("ScopedStorage")) {
                return metaData.getBoolean("ScopedStorage")
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 构建指向当前应用的 package Uri
     */
    fun buildPackageUri(context: Context): Uri {
        // Produces a URI of the form package:<packageName> for the running app.
        return Uri.parse("package:${context.packageName}")
    }
    /**
     * 获取 ROM 系统版本名称
     */
    fun getRomVersion(): String? {
        // 手机品牌
        val brand = Build.BRAND.lowercase()
        // 制造厂商
        val manufacturer = Build.MANUFACTURER.lowercase()

        // Only the first brand group that matches is used. A device whose brand or manufacturer
        // matched several groups gets the earliest branch in this chain.
        var version = ""
        if (containsAnyBrand(brand, manufacturer, *HUAWEI_BRANDS)) {
            // 华为系统版本
            version = getSystemProperty("ro.build.version.emui")
            // For example, "EmotionUI_11.0.0" splits on "_" into two parts and keeps "11.0.0". A
            // value without "_" has only a leading "EmotionUI" prefix removed.
            val array: Array<String> =
                version.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (array.size > 1) {
                version = array[1]
            } else if (version.contains("EmotionUI")) {
                version = version.replaceFirst(Regex("EmotionUI\\s*"), "")
            }
        } else if (containsAnyBrand(brand, manufacturer, *VIVO_BRANDS)) {
            // Vivo系统版本
            version = getSystemProperty("ro.vivo.os.build.display.id")
        } else if (containsAnyBrand(brand, manufacturer, *XIAOMI_BRANDS)) {
            for (prop in MIUI_VERSION_PROPS) {
                val string = getSystemProperty(prop)
                if (!TextUtils.isEmpty(string)) {
                    version = string
                    break
                }
            }
        } else if (containsAnyBrand(brand, manufacturer, *OPPO_BRANDS)) {
            // OPPO系统版本
            for (prop in OPPO_VERSION_PROPS) {
                val string = getSystemProperty(prop)
                if (!TextUtils.isEmpty(string)) {
                    version = string
                    break
                }
            }
        } else if (containsAnyBrand(brand, manufacturer, *LEECO_BRANDS)) {
            // 乐视系统版本
            version = getSystemProperty("ro.letv.release.version")
        } else if (containsAnyBrand(brand, manufacturer, *QIKU_BRANDS)) {
            // 奇酷系统版本
            version = getSystemProperty("ro.build.uiversion")
        } else if (containsAnyBrand(brand, manufacturer, *ZTE_BRANDS)) {
            // 中兴系统版本
            version = getSystemProperty("ro.build.MiFavor_version")
        } else if (containsAnyBrand(brand, manufacturer, *ONEPLUS_BRANDS)) {
            // 一加系统版本
            version = getSystemProperty("ro.rom.version")
        } else if (containsAnyBrand(brand, manufacturer, *NUBIA_BRANDS)) {
            // 努比亚系统版本
            version = getSystemProperty("ro.build.rom.id")
        } else if (containsAnyBrand(brand, manufacturer, *HONOR_BRANDS)) {
            for (prop in MAGIC_VERSION_PROPS) {
                val string = getSystemProperty(prop)
                if (!TextUtils.isEmpty(string)) {
                    version = string
                    break
                }
            }
        } else {
            // Devices that match no brand group read the property with an empty key.
            version = getSystemProperty("")
        }
        if (TextUtils.isEmpty(version)) {
            return null
        }

        val result = Pattern.compile("(\\d+(?:\\.\\d+)+)")
            .matcher(version)

        return if (result.find()) {
            result.group(1)
        } else {
            null
        }
    }

    /**
     * Runs getprop as a child process and returns only the first line of its output. It returns
     * null when there is no output, and it throws IOException if the process cannot be started.
     */
    @Throws(IOException::class)
    fun getPropViaShell(key: String): String? {
        var bufferedReader: BufferedReader? = null
        try {
            val process = Runtime.getRuntime().exec("getprop $key")
            bufferedReader = BufferedReader(
                InputStreamReader(
                    process.inputStream
                ), 1024
            )
            // The process is not waited for; the read blocks until getprop writes a line or closes
            // its output.
            val line = bufferedReader.readLine()
            return line
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close()
                } catch (ignored: IOException) {
                }
            }
        }
    }

    /**
     * Tries three sources in order (reflection on SystemProperties, the getprop shell command,
     * then build.prop) and returns the first non-empty value. If every source fails or is empty,
     * it returns the empty string, never null.
     */
    fun getSystemProperty(key: String): String {
        // 第一种方式：反射获取
        try {
            // Any reflection failure, whether a missing class, a missing method or an invocation
            // error, is swallowed so that the next source is tried.
            val spClass = Class.forName("android.os.SystemProperties")
            val getMethod = spClass.getMethod("get", String::class.java, String::class.java)
            // 调用 SystemProperties.get(key, "");
            val version = getMethod.invoke(spClass, key, "") as String
            if (!version.isNullOrEmpty()) {
                return version
            }
        } catch (ignored: Exception) {
        }

        // 第二种方式：使用命令的方式
        try {
            val property = getPropViaShell(key)
            if (!property.isNullOrEmpty()) {
                return property
            }
        } catch (ignored: IOException) {
        }

        // 第三种方式：读取 build.prop 文件
        var fileInputStream: FileInputStream? = null
        try {
            val prop = Properties()
            // Loads build.prop from Environment.getRootDirectory(). A missing or unreadable file
            // is caught as IOException and leads to the empty-string result.
            val file = File(Environment.getRootDirectory(), "build.prop")
            fileInputStream = FileInputStream(file)
            prop.load(fileInputStream)
            val property = prop.getProperty(key, "")
            if (!property.isNullOrEmpty()) {
                return property
            }
        } catch (ignored: IOException) {
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close()
                } catch (ignored: IOException) {
                }
            }
        }
        return ""
    }
    /**
     * Activity 已经无效了
     */
    fun isActivityInvalid(activity: Activity?): Boolean {
        // Null, destroyed and finishing activities all count as invalid, so callers should skip UI
        // work when this is true.
        return activity == null || activity.isDestroyed || activity.isFinishing
    }

    /**
     * Null or empty names return false without a lookup. Only ClassNotFoundException is caught, so
     * other errors raised while loading or initialising the class still propagate.
     */
    fun isClassAvailable(className: String?): Boolean {
        if (className == null) {
            return false
        }
        if (className.isEmpty()) {
            return false
        }
        return try {
            // The single-argument Class.forName also initialises the class, so its static
            // initialisers run as a side effect of this check.
            Class.forName(className)
            true
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            false
        }
    }

    fun allPermissionsGranted(
        context: Context,
        permissions: List<IPermission>
    ): Boolean {
        // An empty list counts as not granted, so callers never get true for an empty request.
        if (permissions.isEmpty()) {
            return false
        }
        // Stops at the first permission that is not granted.
        for (permission in permissions) {
            if (!permission.isGrantedPermission(context)) {
                return false
            }
        }
        return true
    }

    /**
     * 判断当前手机系统是否是鸿蒙系统
     */

    fun isHarmonyOs(): Boolean {
        // The reflective lookup runs only when KeyAndDeviceChecks.isHuaweiDevice() is true; every
        // other device returns false at once.
        if (!KeyAndDeviceChecks.isHuaweiDevice()) {
            return false
        }
        return try {
            @SuppressLint("PrivateApi")
            val buildEx = Class.forName("com.huawei.system.BuildEx")
            val method = buildEx.getMethod("getOsBrand")
            // A null brand becomes the string "null" through Kotlin's toString, so the comparison
            // gives false instead of throwing.
            val osBrand: Any? = method.invoke(buildEx)
            "Harmony".equals(osBrand.toString(), ignoreCase = true)
        } catch (e: ClassNotFoundException) {
            false
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Matching uses substrings, so "360" matches any brand or manufacturer string that contains
     * it. Passing no brands always gives false.
     */
    fun containsAnyBrand(brand: String, manufacturer: String, vararg brands: String): Boolean {
        for (b in brands) {
            if (brand.contains(b) || manufacturer.contains(b)) {
                return true
            }
        }
        return false
    }

    /**
     * 判断当前手机系统是否是 Miui
     */

    fun isMiui(): Boolean {
        // The two checks exclude each other: when the isXiaomiOs() property is set, this returns
        // false even if the MIUI version property is also present.
        if (isXiaomiOs()) {
            return false
        }
        // 以 MIUI 版本名称属性是否为空为准
        val property = getSystemProperty("ro.miui.ui.version.name")
        return !TextUtils.isEmpty(property)
    }
    /**
     * 判断当前手机系统是否是小米 OS 系统
     */

    fun isXiaomiOs(): Boolean {
        // The result depends only on whether the property is non-empty; its value is never parsed.
        val property = getSystemProperty("ro.mi.os.version.name")
        // 以 Xiaomi OS 版本名称属性是否为空为准
        return !TextUtils.isEmpty(property)
    }

    /**
     * The default is true unless ro.miui.cts equals "1", in which case it is false.
     * persist.sys.miui_optimization is then read with that default. For example, with cts "1" and
     * the property unset, the result is false.
     */
    fun isMiuiOptimizationEnabled(): Boolean {
        try {
            @SuppressLint("PrivateApi")
            val sysClass = Class.forName("android.os.SystemProperties")
            val getString = sysClass.getMethod("get", String::class.java, String::class.java)
            // 通过CTS验证来确定优化开关的默认值
            val isMiuiCtsMode = (getString.invoke(sysClass, "ro.miui.cts", "")) as String?
            val defValue = !("1" == isMiuiCtsMode)

            val getBoolean = sysClass.getMethod(
                "getBoolean",
                String::class.java, Boolean::class.javaPrimitiveType
            )
            val result = getBoolean.invoke(sysClass, "persist.sys.miui_optimization", defValue) as Boolean
            // Converts the boxed result to a string and back to a primitive Boolean.
            return java.lang.Boolean.parseBoolean(result.toString())
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        // If any of the four caught reflection errors occurs, the result is true.
        return true
    }

    fun logDebug(obj: Any, message: String) {

        // The tag comes from getSimpleClassName(obj), so companion and anonymous callers log under
        // readable names.
        AppLog.debug(AppLogs.getSimpleClassName(obj), message)
    }
    /**
     * Either argument null gives false, even when both are null. Different hash codes count as
     * unequal; otherwise characters are compared from the last index down.
     */
    fun equalsFromEnd(a: String?, b: String?): Boolean {
        if (a == null || b == null) return false
        if (a.hashCode() != b.hashCode()) return false
        val len = a.length
        if (len != b.length) return false
        // Walking backwards finds strings that share a prefix but differ near the end after fewer
        // comparisons.
        for (i in len - 1 downTo 0) {
            if (a[i] != b[i]) return false
        }
        return true
    }

    fun logWarning(obj: Any, message: String) {
        AppLog.warn(AppLogs.getSimpleClassName(obj), message)
    }

    fun logError(obj: Any, message: String) {
        AppLog.error(AppLogs.getSimpleClassName(obj), message)
    }

    /**
     * d and w are short aliases that forward unchanged to logDebug and logWarning.
     */
    fun d(obj: Any, message: String) = logDebug(obj, message)

    fun w(obj: Any, message: String) = logWarning(obj, message)
    /**
     * Returns the whole file as text, or null if opening or reading throws. An empty file returns
     * the empty string.
     */
    fun readFileText(file: File): String? {
        var reader: FileReader? = null
        try {
            reader = FileReader(file)
            // Reads in chunks of 8192 chars. FileReader decodes with the platform's default
            // charset.
            val buf = CharArray(8192)
            var n: Int
            val out = CharArrayWriter()
            // The loop ends when read returns -1 at end of file.
            while ((reader.read(buf).also { n = it }) > 0) {
                out.write(buf, 0, n)
            }
            return out.toString()
        } catch (ignored: Exception) {
        } finally {
            try {
                reader?.close()
            } catch (ignored: Exception) {
            }
        }
        return null
    }

    /**
     * Job() creates an active CompletableJob with no parent, so cancelling it affects only its own
     * children. newActiveJob below does the same.
     */
    fun newJob(): CompletableJob {
        return Job()
    }

    // 按容量和溢出策略创建对应的通道实现
    fun createChannel(
        capacity: Int = 0,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): Channel<Any?> {
        // Maps the special capacity constants to concrete channels. The default arguments
        // (capacity 0, which is RENDEZVOUS, with SUSPEND) give a plain rendezvous channel.
        return when (capacity) {
            // A buffered or rendezvous request with a non-SUSPEND policy becomes a one-slot
            // channel with that policy. For example, RENDEZVOUS with DROP_LATEST gives Channel(1,
            // DROP_LATEST).
            Channel.BUFFERED -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
                Channel(Channel.BUFFERED)
            } else {
                Channel(1, onBufferOverflow)
            }
            Channel.CONFLATED -> {
                // CONFLATED already implies dropping old values, so any explicit overflow policy
                // other than SUSPEND throws IllegalArgumentException.
                require(onBufferOverflow == BufferOverflow.SUSPEND) {
                    "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                }
                // A single slot that drops its oldest value keeps only the latest element sent.
                Channel(1, BufferOverflow.DROP_OLDEST)
            }
            Channel.RENDEZVOUS -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
                Channel(Channel.RENDEZVOUS)
            } else {
                Channel(1, onBufferOverflow)
            }
            // An unlimited buffer never overflows, so the overflow argument is ignored.
            Channel.UNLIMITED -> Channel(Channel.UNLIMITED)
            else -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
                // Any other capacity is passed through. For example, 5 with SUSPEND gives
                // Channel(5), and 5 with DROP_OLDEST gives Channel(5, DROP_OLDEST).
                Channel(capacity)
            } else {
                Channel(capacity, onBufferOverflow)
            }
        }
    }

    /**
     * Same as newJob: a fresh, active, parentless CompletableJob.
     */
    fun newActiveJob(): CompletableJob {
        return Job()
    }

}
