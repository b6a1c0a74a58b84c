package skin

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dream.baselib.utils.AppLog as AdLog

/** Logs a skin thumbnail that failed to load; lets Glide show the result either way. */
class SkinLoadListener : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        AdLog.error("SkinAdapter", "皮肤缩略图加载失败: $model ${e?.message}")
        // Returning false lets Glide go on to the target's own failure handling.
        return false
    }

    /**
     * Returning false lets Glide hand the drawable to the target as usual.
     */
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean =
        false
}
