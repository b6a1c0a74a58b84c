package config

import android.os.Looper
import com.dream.baselib.utils.ThreadUtils
import com.dream.baselib.utils.getAndroidId
import com.dream.common.api.model.AppConfig
import com.dream.common.api.model.Behavior
import com.dream.common.api.service.apiService

/** The app config from the server (GET api/app/config), loaded once and cached; and the device id. */
object AppConfigProvider {
    @Volatile
    private var config: AppConfig? = null

    fun getAndroidId(): String = ThreadUtils.appContext().getAndroidId()

    /** The behaviour targets; null until the config has been loaded (off the main thread it loads now). */
    fun getBehavior(): Behavior? {
        if (config == null) {
            // A network call cannot run on the main thread, so there the load starts in the
            // background and this call still returns null.
            if (Looper.myLooper() == Looper.getMainLooper()) ThreadUtils.runOnThread { load() } else load()
        }
        return config?.behavior
    }

    private fun load() {
        // Any failure or unsuccessful body leaves config null, so the next call tries again.
        try {
            val body = apiService().getAppConfig().execute().body()
            if (body != null && body.isSuccess()) config = body.data
        } catch (e: Exception) {
        }
    }
}
