/*
 * Crops an image on a background thread and delivers the outcome to the CropImageView that started
 * it. The constructor that is called fixes the source: either a URI with its original size, or a
 * bitmap already in memory. doInBackground picks cropFromUri or cropFromBitmap by whichever source
 * is set. It then resizes the crop and either returns the bitmap or compresses it to saveUri and
 * returns that URI. Any exception is wrapped into the result instead of being thrown.
 * onPostExecute runs on the UI thread: it detaches the task from the view, updates the progress
 * bar and passes the URI, error and sample size to the listener, cast to CropImageActivity; when
 * the task was cancelled or the view is gone, it recycles the result bitmap instead.
 */
package crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.OutputStream;
import java.lang.ref.WeakReference;

import com.theartofdev.edmodo.cropper.CropImageView.RequestSizeOptions;

/**
 * Background task that crops the image of a {@link CropImageView} and optionally saves the result to a URI.
 */
public final class BitmapCroppingTask extends AsyncTask<Void, Void, CropTaskResult> {
    /**
     * Source for the in-memory path; null when the task was built from a URI.
     */
    public final Bitmap bitmap;
    public final Context context;
    /**
     * Crop corner coordinates, forwarded unchanged to whichever BitmapUtils crop call runs.
     */
    public final float[] cropPoints;
    public final int currentDegrees;
    public final boolean fixAspectRatio;
    /**
     * Original image width for the URI path; 0 on the bitmap path, where it is never read.
     */
    public final int orgWidth;
    public final int orgHeight;
    public final boolean flipVertically;
    public final RequestSizeOptions requestSizeOptions;
    public final Bitmap.CompressFormat saveCompressFormat;
    /**
     * When null the cropped bitmap is returned; otherwise it is written here and only this URI is
     * returned.
     */
    public final Uri saveUri;
    public final int aspectRatioY;
    public final int aspectRatioX;
    public final int reqHeight;
    public final int reqWidth;
    public final int jpegQuality;
    public final boolean flipHorizontally;
    public final Uri sourceUri;
    /**
     * Held weakly so a pending task does not keep the view alive; delivery is skipped once the
     * view has been collected.
     */
    public final WeakReference<CropImageView> viewRef;

    /**
     * Crops an in-memory bitmap. sourceUri stays null and both original sizes are 0, so doInBackground
     * takes the bitmap branch.
     */
    public BitmapCroppingTask(CropImageView cropImageView, Bitmap bitmap, float[] cropPoints, int currentDegrees, boolean fixAspectRatio, int aspectRatioX, int aspectRatioY, int reqWidth, int reqHeight, boolean flipHorizontally, boolean flipVertically, RequestSizeOptions cropResizeMode, Uri saveUri, Bitmap.CompressFormat compressFormat, int jpegQuality) {
        this.viewRef = new WeakReference<>(cropImageView);
        // Read now so doInBackground can still reach the content resolver if the view is collected
        // later.
        this.context = cropImageView.getContext();
        this.bitmap = bitmap;
        this.cropPoints = cropPoints;
        this.sourceUri = null;
        this.currentDegrees = currentDegrees;
        this.orgWidth = 0;
        this.orgHeight = 0;
        this.fixAspectRatio = fixAspectRatio;
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.reqWidth = reqWidth;
        this.reqHeight = reqHeight;
        this.flipHorizontally = flipHorizontally;
        this.flipVertically = flipVertically;
        this.requestSizeOptions = cropResizeMode;
        this.saveUri = saveUri;
        this.saveCompressFormat = compressFormat;
        this.jpegQuality = jpegQuality;
    }

    /**
     * Crops from a content URI; bitmap is left null so doInBackground takes the URI branch.
     */
    public BitmapCroppingTask(CropImageView cropImageView, Uri sourceUri, float[] cropPoints, int currentDegrees, int orgWidth, int orgHeight, boolean fixAspectRatio, int aspectRatioX, int aspectRatioY, int reqWidth, int reqHeight, boolean flipHorizontally, boolean flipVertically, RequestSizeOptions cropResizeMode, Uri saveUri, Bitmap.CompressFormat compressFormat, int jpegQuality) {
        this.viewRef = new WeakReference<>(cropImageView);
        this.context = cropImageView.getContext();
        this.sourceUri = sourceUri;
        this.cropPoints = cropPoints;
        this.currentDegrees = currentDegrees;
        this.fixAspectRatio = fixAspectRatio;
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.orgWidth = orgWidth;
        this.orgHeight = orgHeight;
        this.reqWidth = reqWidth;
        this.reqHeight = reqHeight;
        this.flipHorizontally = flipHorizontally;
        this.flipVertically = flipVertically;
        this.requestSizeOptions = cropResizeMode;
        this.saveUri = saveUri;
        this.saveCompressFormat = compressFormat;
        this.jpegQuality = jpegQuality;
        this.bitmap = null;
    }

    @Override
    public final CropTaskResult doInBackground(Void... voidArr) {
        try {
            // A task cancelled before it runs returns null, and onPostExecute then does nothing at
            // all.
            if (!isCancelled()) {
                SampledBitmap sampledBitmap;
                if (this.sourceUri != null) {
                    sampledBitmap = BitmapUtils.cropFromUri(this.context, this.sourceUri, this.cropPoints, this.currentDegrees, this.orgWidth, this.orgHeight, this.fixAspectRatio, this.aspectRatioX, this.aspectRatioY, this.reqWidth, this.reqHeight, this.flipHorizontally, this.flipVertically);
                } else if (this.bitmap != null) {
                    sampledBitmap = BitmapUtils.cropFromBitmap(this.bitmap, this.cropPoints, this.currentDegrees, this.fixAspectRatio, this.aspectRatioX, this.aspectRatioY, this.flipHorizontally, this.flipVertically);
                } else {
                    // Neither source is set, so a result with no bitmap and a sample size of 1 is
                    // returned.
                    return new CropTaskResult((Bitmap) null, 1);
                }
                // The crop step's sample size is carried through unchanged into whichever result
                // is returned.
                Bitmap resizedBitmap = BitmapUtils.resizeBitmap((Bitmap) sampledBitmap.bitmap, this.reqWidth, this.reqHeight, this.requestSizeOptions);
                if (this.saveUri == null) {
                    // With no save target the resized bitmap itself is handed back inside the
                    // result.
                    return new CropTaskResult(resizedBitmap, sampledBitmap.sampleSize);
                }
                // Write the cropped bitmap to the save location
                OutputStream outputStream = null;
                try {
                    outputStream = this.context.getContentResolver().openOutputStream(this.saveUri);
                    resizedBitmap.compress(this.saveCompressFormat, this.jpegQuality, outputStream);
                } finally {
                    // Runs even if compress throws, so the stream is closed before the exception
                    // reaches the outer catch.
                    BitmapUtils.closeQuietly(outputStream);
                }
                // The bitmap has been written out, so it is recycled here and only the URI travels
                // back.
                resizedBitmap.recycle();
                return new CropTaskResult(this.saveUri, sampledBitmap.sampleSize);
            }
            return null;
        } catch (Exception e) {
            // Failures in decoding, cropping, resizing or writing come back as an error result
            // instead of escaping the worker thread.
            return new CropTaskResult(e);
        }
    }

    @Override
    public final void onPostExecute(CropTaskResult result) {
        if (result != null) {
            if (!isCancelled()) {
                CropImageView cropImageView = this.viewRef.get();
                if (cropImageView != null) {
                    // The task is detached from the view before the progress bar and listener are
                    // updated.
                    cropImageView.mBitmapCroppingWorkerTask = null;
                    cropImageView.setProgressBarVisibility();
                    CropImageView.OnCropImageCompleteListener listener = cropImageView.mOnCropImageCompleteListener;
                    if (listener != null) {
                        cropImageView.getCropPoints();
                        cropImageView.getCropRect();
                        cropImageView.getWholeImageRect();
                        cropImageView.getRotatedDegrees();
                        // The listener is cast to CropImageActivity, which receives the URI, the
                        // error and the sample size but not the bitmap.
                        CropImageActivity activity = (CropImageActivity) listener;
                        int sampleSize = result.sampleSize;
                        activity.setResult(result.uri, result.error, sampleSize);
                    }
                    return;
                }
            }
            // Reached when the task was cancelled or the view is gone; the undelivered bitmap is
            // recycled so its memory is freed at once.
            if (result.bitmap != null) {
                result.bitmap.recycle();
            }
        }
    }
}
