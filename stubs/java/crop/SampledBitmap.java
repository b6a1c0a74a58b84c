// Stand-in for Android-Image-Cropper's BitmapUtils.BitmapSampled, under the name the app uses.
package crop;

import android.graphics.Bitmap;

/** Stand-in for Android-Image-Cropper's BitmapSampled: a bitmap and the sample size it was decoded at. */
public final class SampledBitmap {
    public final Bitmap bitmap;
    public final int sampleSize;

    public SampledBitmap(Bitmap bitmap, int sampleSize) {
        this.bitmap = bitmap;
        this.sampleSize = sampleSize;
    }
}
