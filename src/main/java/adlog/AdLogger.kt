package adlog

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.RequestListener

/** Hands an image request its listener. */
class AdLogger {
    /**
     * Returns the given listener itself, with nothing wrapped around it.
     */
    fun listener(listener: RequestListener<Drawable>): RequestListener<Drawable> = listener
}
