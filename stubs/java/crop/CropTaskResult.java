// Stand-in for Android-Image-Cropper's BitmapCroppingWorkerTask.Result, under the name the app uses.
package crop;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Stand-in for Android-Image-Cropper's crop worker result: the cropped bitmap (not saved), the Uri
 * it was saved to, or the error; with the sample size the source was loaded at.
 */
public final class CropTaskResult {
    public final Bitmap bitmap;
    public final Uri uri;
    public final Exception error;
    public final int sampleSize;

    public CropTaskResult(Bitmap bitmap, int sampleSize) {
        this.bitmap = bitmap;
        this.uri = null;
        this.error = null;
        this.sampleSize = sampleSize;
    }

    public CropTaskResult(Uri uri, int sampleSize) {
        this.bitmap = null;
        this.uri = uri;
        this.error = null;
        this.sampleSize = sampleSize;
    }

    public CropTaskResult(Exception error) {
        this.bitmap = null;
        this.uri = null;
        this.error = error;
        this.sampleSize = 1;
    }
}
