package load;

import android.graphics.Bitmap;

import logging.AdLogger;

/** Called back when a bitmap has been loaded. */
public interface AccessBackgroundLocationGrant {
    /**
     * Receives the loaded bitmap together with the logger to report through.
     */
    void onBitmapLoaded(Bitmap bitmap, AdLogger adLogger);
}
