// Stand-in for Android-Image-Cropper (not served here).
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.theartofdev.edmodo.cropper.CropImageView.OnCropImageCompleteListener;

/**
 * Stand-in for Android-Image-Cropper's crop screen. Reads CROP_IMAGE_EXTRA_BUNDLE (source Uri and
 * CropImageOptions), shows the image with its crop window (centred, of the requested aspect ratio
 * when fixAspectRatio is set, else the whole image) and a button titled cropMenuCropButtonTitle.
 * The button crops the source bitmap, scales it down to fit the requested output size
 * (RESIZE_INSIDE), writes a JPEG to outputUri (or the cache folder) and returns its Uri through
 * setResult(Uri, Exception, int). Needs a manifest entry like the real activity.
 */
public class CropImageActivity extends Activity implements OnCropImageCompleteListener {

    private static final int MAX_SIDE = 2048;

    private CropImageView cropImageView;
    private Button cropButton;
    private CropImageOptions options;
    private int sampleSize = 1;

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        Uri source = bundle != null ? (Uri) bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE) : null;
        options = bundle != null ? (CropImageOptions) bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS) : null;
        if (options == null) {
            options = new CropImageOptions();
        }
        if (!TextUtils.isEmpty(options.activityTitle)) {
            setTitle(options.activityTitle);
        }

        cropImageView = new CropImageView(this);
        cropImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        cropImageView.mOnCropImageCompleteListener = this;
        if (options.fixAspectRatio) {
            cropImageView.setFixedAspectRatio(options.aspectRatioX, options.aspectRatioY);
        }
        cropButton = new Button(this);
        cropButton.setText(TextUtils.isEmpty(options.cropMenuCropButtonTitle) ? "Crop" : options.cropMenuCropButtonTitle);
        cropButton.setEnabled(false);
        cropButton.setOnClickListener(v -> {
            v.setEnabled(false);
            Bitmap cropped = cropImageView.getCroppedImage();
            if (cropped == null) {
                setResult(null, new IOException("no image to crop"), sampleSize);
                return;
            }
            new Thread(() -> save(cropped), "crop-save").start();
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(cropImageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(cropButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        // Without a source, this stub finishes at once with an error, whereas the real activity
        // opens an image picker in that case, asking for camera permission first where needed.
        if (source == null) {
            setResult(null, new IllegalArgumentException("no source image"), 1);
            return;
        }
        new Thread(() -> load(source), "crop-load").start();
    }

    private void load(Uri source) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in, null, decode);
            }
            if (bitmap == null) {
                throw new IOException("cannot decode " + source);
            }
            final int usedSample = sample;
            final Bitmap shown = bitmap;
            runOnUiThread(() -> {
                sampleSize = usedSample;
                cropImageView.setImageBitmap(shown);
                cropButton.setEnabled(true);
            });
        } catch (IOException | RuntimeException e) {
            runOnUiThread(() -> setResult(null, e, 1));
        }
    }

    private void save(Bitmap cropped) {
        try {
            Bitmap output = resizeInside(cropped, options.outputRequestWidth, options.outputRequestHeight);
            Uri target = options.outputUri != null ? options.outputUri
                    : Uri.fromFile(new File(getCacheDir(), "cropped-" + System.currentTimeMillis() + ".jpg"));
            try (OutputStream out = "file".equals(target.getScheme())
                    ? new FileOutputStream(target.getPath()) : getContentResolver().openOutputStream(target)) {
                if (out == null) {
                    throw new IOException("cannot write " + target);
                }
                // The output is always a quality-90 JPEG here, whereas the real activity takes the
                // format and quality from the options' outputCompressFormat and
                // outputCompressQuality, which default to JPEG and 90.
                output.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            runOnUiThread(() -> setResult(target, null, sampleSize));
        } catch (IOException | RuntimeException e) {
            runOnUiThread(() -> setResult(null, e, sampleSize));
        }
    }

    private static Bitmap resizeInside(Bitmap bitmap, int maxWidth, int maxHeight) {
        if (maxWidth <= 0 || maxHeight <= 0
                || (bitmap.getWidth() <= maxWidth && bitmap.getHeight() <= maxHeight)) {
            return bitmap;
        }
        float scale = Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight());
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** Sends the result (RESULT_OK, or CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE with the error) and closes. */
    public void setResult(Uri uri, Exception error, int sampleSize) {
        // The sampleSize argument is not used here, and the result carries only the Uri and the
        // error, whereas the real activity's result also holds the original Uri, the crop
        // rectangle, the rotation and the sample size.
        Intent data = new Intent();
        data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(uri, error));
        setResult(error == null ? RESULT_OK : CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, data);
        finish();
    }
}
