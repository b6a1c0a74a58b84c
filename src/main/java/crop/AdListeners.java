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
public final class AdListeners extends AsyncTask<Void, Void, CropTaskResult> {
    public final Bitmap bitmap;
    public final Context context;
    public final float[] cropPoints;
    public final int currentDegrees;
    public final boolean flipHorizontally;
    public final int fromPageId;
    public final int fromPageGroupId;
    public final boolean flipVertically;
    public final RequestSizeOptions resultListener;
    public final Bitmap.CompressFormat saveCompressFormat;
    public final Uri saveUri;
    public final int reqHeight;
    public final int reqWidth;
    public final int maxHeight;
    public final int maxWidth;
    public final int jpegQuality;
    public final boolean fixAspectRatio;
    public final Uri sourceUri;
    /**
     * Held weakly so a pending task does not keep the view alive; a cleared reference means the
     * result has nowhere to go.
     */
    public final WeakReference<CropImageView> viewRef;

    /**
     * Crops an in-memory bitmap. sourceUri stays null and both page ids are 0, so doInBackground
     * takes the bitmap branch.
     */
    public AdListeners(CropImageView cropImageView, Bitmap bitmap, float[] fArr, int i, boolean z, int i2, int i3, int i4, int i5, boolean z2, boolean z3, RequestSizeOptions cropResizeMode, Uri uri, Bitmap.CompressFormat compressFormat, int i6) {
        this.viewRef = new WeakReference<>(cropImageView);
        this.context = cropImageView.getContext();
        this.bitmap = bitmap;
        this.cropPoints = fArr;
        this.sourceUri = null;
        this.currentDegrees = i;
        this.fromPageId = 0;
        this.fromPageGroupId = 0;
        this.flipHorizontally = z;
        this.reqWidth = i2;
        this.reqHeight = i3;
        this.maxWidth = i4;
        this.maxHeight = i5;
        this.fixAspectRatio = z2;
        this.flipVertically = z3;
        this.resultListener = cropResizeMode;
        this.saveUri = uri;
        this.saveCompressFormat = compressFormat;
        this.jpegQuality = i6;
    }

    /**
     * Crops from a URI and leaves bitmap null. doInBackground checks sourceUri first, so a URI
     * source is used whenever it is set.
     */
    public AdListeners(CropImageView cropImageView, Uri uri, float[] fArr, int i, int i2, int i3, boolean z, int i4, int i5, int i6, int i7, boolean z2, boolean z3, RequestSizeOptions cropResizeMode, Uri uri2, Bitmap.CompressFormat compressFormat, int i8) {
        this.viewRef = new WeakReference<>(cropImageView);
        this.context = cropImageView.getContext();
        this.sourceUri = uri;
        this.cropPoints = fArr;
        this.currentDegrees = i;
        this.flipHorizontally = z;
        this.reqWidth = i4;
        this.reqHeight = i5;
        this.fromPageId = i2;
        this.fromPageGroupId = i3;
        this.maxWidth = i6;
        this.maxHeight = i7;
        this.fixAspectRatio = z2;
        this.flipVertically = z3;
        this.resultListener = cropResizeMode;
        this.saveUri = uri2;
        this.saveCompressFormat = compressFormat;
        this.jpegQuality = i8;
        this.bitmap = null;
    }

    /**
     * Any exception becomes an error result instead of escaping the worker thread, so
     * onPostExecute still reports it. Returns null only when cancelled before work starts.
     */
    @Override
    public final CropTaskResult doInBackground(Void... voidArr) {
        try {
            if (!isCancelled()) {
                SampledBitmap sampledBitmap;
                if (this.sourceUri != null) {
                    sampledBitmap = BitmapUtils.cropFromUri(this.context, this.sourceUri, this.cropPoints, this.currentDegrees, this.fromPageId, this.fromPageGroupId, this.flipHorizontally, this.reqWidth, this.reqHeight, this.maxWidth, this.maxHeight, this.fixAspectRatio, this.flipVertically);
                } else if (this.bitmap != null) {
                    sampledBitmap = BitmapUtils.cropFromBitmap(this.bitmap, this.cropPoints, this.currentDegrees, this.flipHorizontally, this.reqWidth, this.reqHeight, this.fixAspectRatio, this.flipVertically);
                } else {
                    // With neither source set, the result has no bitmap and a sample size of 1.
                    return new CropTaskResult((Bitmap) null, 1);
                }
                Bitmap resizedBitmap = BitmapUtils.resizeBitmap((Bitmap) sampledBitmap.bitmap, this.maxWidth, this.maxHeight, this.resultListener);
                if (this.saveUri == null) {
                    // Without a save target the resized bitmap goes back to the caller, which then
                    // owns it.
                    return new CropTaskResult(resizedBitmap, sampledBitmap.sampleSize);
                }
                // Write the cropped bitmap to the save location
                OutputStream outputStream = null;
                try {
                    outputStream = this.context.getContentResolver().openOutputStream(this.saveUri);
                    resizedBitmap.compress(this.saveCompressFormat, this.jpegQuality, outputStream);
                } finally {
                    // Closed in finally so the stream is released even if compress throws.
                    BitmapUtils.closeQuietly(outputStream);
                }
                // Only the URI leaves the task, so the pixels are freed here.
                resizedBitmap.recycle();
                return new CropTaskResult(this.saveUri, sampledBitmap.sampleSize);
            }
            return null;
        } catch (Exception e) {
            return new CropTaskResult(e);
        }
    }

    /**
     * A result reaches the view only when the task was not cancelled and the view still exists.
     * Otherwise any bitmap it holds is recycled, because nothing else will take it.
     */
    @Override
    public final void onPostExecute(CropTaskResult result) {
        if (result != null) {
            if (!isCancelled()) {
                CropImageView cropImageView = this.viewRef.get();
                if (cropImageView != null) {
                    cropImageView.mBitmapCroppingWorkerTask = null;
                    cropImageView.setProgressBarVisibility();
                    CropImageView.OnCropImageCompleteListener listener = cropImageView.mOnCropImageCompleteListener;
                    if (listener != null) {
                        cropImageView.getCropPoints();
                        cropImageView.getCropRect();
                        cropImageView.getWholeImageRect();
                        cropImageView.getRotatedDegrees();
                        // The listener must be a CropImageActivity; any other implementation
                        // throws ClassCastException here.
                        CropImageActivity activity = (CropImageActivity) listener;
                        int sampleSize = result.sampleSize;
                        activity.setResult(result.uri, result.error, sampleSize);
                    }
                    return;
                }
            }
            if (result.bitmap != null) {
                result.bitmap.recycle();
            }
        }
    }
}
