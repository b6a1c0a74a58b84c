// Stand-in for Android-Image-Cropper's BitmapUtils, under the name the app uses.
package crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

import com.theartofdev.edmodo.cropper.CropImageView.RequestSizeOptions;

/**
 * Stand-in for Android-Image-Cropper's BitmapUtils as the app's crop worker calls it: crop a bitmap
 * (or an image Uri) to the bounding box of the crop points, turned by the given degrees and
 * flipped as asked; scale a result down (RESIZE_INSIDE); close a stream quietly. The crop points
 * are in the source image's pixels. No aspect-ratio fixing of a rotated window.
 */
public final class BitmapUtils {

    private static final int MAX_SIDE = 2048;

    private BitmapUtils() {
    }

    /** Crops the image at uri; orgWidth/orgHeight are the source size the points refer to. */
    public static SampledBitmap cropFromUri(Context context, Uri uri, float[] points, int degrees,
                                            int orgWidth, int orgHeight, boolean fixAspectRatio,
                                            int aspectRatioX, int aspectRatioY, int reqWidth, int reqHeight,
                                            boolean flipHorizontally, boolean flipVertically) throws IOException {
        // The sample size here comes only from the source size, halving until the long side is at
        // most 2048. reqWidth, reqHeight and the aspect-ratio arguments are ignored, while
        // Android-Image-Cropper uses them when cropping.
        int sample = 1;
        while (Math.max(orgWidth, orgHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap source;
        InputStream in = context.getContentResolver().openInputStream(uri);
        try {
            source = BitmapFactory.decodeStream(in, null, options);
        } finally {
            closeQuietly(in);
        }
        if (source == null) {
            throw new IOException("cannot decode " + uri);
        }
        float[] scaled = new float[points.length];
        for (int i = 0; i < points.length; i++) {
            scaled[i] = points[i] / sample;
        }
        Bitmap cropped = crop(source, scaled, degrees, flipHorizontally, flipVertically);
        if (cropped != source) {
            source.recycle();
        }
        return new SampledBitmap(cropped, sample);
    }

    /** Crops an in-memory bitmap; the points are in its pixels. */
    public static SampledBitmap cropFromBitmap(Bitmap bitmap, float[] points, int degrees,
                                               boolean fixAspectRatio, int aspectRatioX, int aspectRatioY,
                                               boolean flipHorizontally, boolean flipVertically) {
        return new SampledBitmap(crop(bitmap, points, degrees, flipHorizontally, flipVertically), 1);
    }

    private static Bitmap crop(Bitmap bitmap, float[] points, int degrees, boolean flipHorizontally,
                               boolean flipVertically) {
        float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
        for (int i = 0; i + 1 < points.length; i += 2) {
            left = Math.min(left, points[i]);
            right = Math.max(right, points[i]);
            top = Math.min(top, points[i + 1]);
            bottom = Math.max(bottom, points[i + 1]);
        }
        Rect rect = new Rect(Math.max(0, Math.round(left)), Math.max(0, Math.round(top)),
                Math.min(bitmap.getWidth(), Math.round(right)), Math.min(bitmap.getHeight(), Math.round(bottom)));
        if (rect.width() <= 0 || rect.height() <= 0) {
            rect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees);
        matrix.postScale(flipHorizontally ? -1 : 1, flipVertically ? -1 : 1);
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height(), matrix, true);
    }

    /** RESIZE_INSIDE: scales the bitmap down to fit reqWidth x reqHeight, keeping its shape. */
    public static Bitmap resizeBitmap(Bitmap bitmap, int reqWidth, int reqHeight, RequestSizeOptions options) {
        // Any option but RESIZE_INSIDE returns the bitmap unchanged in this stub;
        // Android-Image-Cropper also scales for RESIZE_FIT and RESIZE_EXACT.
        if (bitmap == null || options != RequestSizeOptions.RESIZE_INSIDE || reqWidth <= 0 || reqHeight <= 0
                || (bitmap.getWidth() <= reqWidth && bitmap.getHeight() <= reqHeight)) {
            return bitmap;
        }
        float scale = Math.min(reqWidth / (float) bitmap.getWidth(), reqHeight / (float) bitmap.getHeight());
        Bitmap resized = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        if (resized != bitmap) {
            bitmap.recycle();
        }
        return resized;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
