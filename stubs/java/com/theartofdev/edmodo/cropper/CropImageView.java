// Stand-in for Android-Image-Cropper (not served here).
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for Android-Image-Cropper's CropImageView: an ImageView whose crop window is the
 * centred largest rectangle of the set aspect ratio (or the whole image when no ratio is fixed);
 * it outlines that window and crops the shown bitmap to it. No rotation or dragging.
 The app's crop worker uses mBitmapCroppingWorkerTask (the running crop worker, or null),
 * setProgressBarVisibility() (refresh once a crop finished) and mOnCropImageCompleteListener.
 */
public class CropImageView extends ImageView {

    /** The crop window shape. */
    public enum CropShape {
        RECTANGLE
    }

    /** The guidelines mode. */
    public enum Guidelines {
        ON
    }

    /** The image scale type. */
    public enum ScaleType {
        FIT_CENTER
    }

    /**
     * The output size option. RESIZE_INSIDE: scale the result down to fit inside the requested
     * width/height, keeping its shape; never scale up.
     */
    public enum RequestSizeOptions {
        RESIZE_INSIDE
    }

    /**
     * The crop-complete listener. CropImageActivity implements it; the app's crop worker casts the
     * listener back to CropImageActivity and calls setResult, so it declares no methods.
     */
    public interface OnCropImageCompleteListener {
    }

    public Object mBitmapCroppingWorkerTask;
    public OnCropImageCompleteListener mOnCropImageCompleteListener;

    private int aspectRatioX;
    private int aspectRatioY;
    private final Paint windowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        windowPaint.setStyle(Paint.Style.STROKE);
        windowPaint.setColor(Color.WHITE);
        windowPaint.setStrokeWidth(3f);
    }

    /** Fixes the crop window to x:y; 0 or less lets it cover the whole image. */
    void setFixedAspectRatio(int x, int y) {
        aspectRatioX = x;
        aspectRatioY = y;
        invalidate();
    }

    public void setProgressBarVisibility() {
        invalidate();
    }

    /** The bitmap shown, or null when there is none. */
    Bitmap getSourceBitmap() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** The whole image in bitmap pixels, or null without an image. */
    public Rect getWholeImageRect() {
        Bitmap bitmap = getSourceBitmap();
        return bitmap == null ? null : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    /** The crop window in bitmap pixels, or null without an image. */
    public Rect getCropRect() {
        Rect whole = getWholeImageRect();
        if (whole == null || aspectRatioX <= 0 || aspectRatioY <= 0) {
            return whole;
        }
        int width = whole.width();
        int height = whole.height();
        int cropWidth = width;
        int cropHeight = (int) ((long) width * aspectRatioY / aspectRatioX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = (int) ((long) height * aspectRatioX / aspectRatioY);
        }
        int left = (width - cropWidth) / 2;
        int top = (height - cropHeight) / 2;
        return new Rect(left, top, left + Math.max(1, cropWidth), top + Math.max(1, cropHeight));
    }

    /** The crop window's corners (x,y clockwise from top-left) in bitmap pixels. */
    public float[] getCropPoints() {
        Rect rect = getCropRect();
        if (rect == null) {
            return new float[8];
        }
        return new float[]{rect.left, rect.top, rect.right, rect.top, rect.right, rect.bottom, rect.left, rect.bottom};
    }

    /**
     * Always 0 in this stub, which cannot rotate; the library's view returns the image's current
     * rotation in degrees.
     */
    public int getRotatedDegrees() {
        return 0;
    }

    /** The part of the shown bitmap inside the crop window, or null without an image. */
    public Bitmap getCroppedImage() {
        Bitmap bitmap = getSourceBitmap();
        Rect rect = getCropRect();
        if (bitmap == null || rect == null) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getDrawable();
        Rect crop = getCropRect();
        Rect whole = getWholeImageRect();
        if (drawable == null || crop == null || whole == null || whole.width() == 0 || whole.height() == 0) {
            return;
        }
        float toDrawableX = drawable.getIntrinsicWidth() / (float) whole.width();
        float toDrawableY = drawable.getIntrinsicHeight() / (float) whole.height();
        RectF window = new RectF(crop.left * toDrawableX, crop.top * toDrawableY,
                crop.right * toDrawableX, crop.bottom * toDrawableY);
        getImageMatrix().mapRect(window);
        window.offset(getPaddingLeft(), getPaddingTop());
        canvas.drawRect(window, windowPaint);
    }
}
