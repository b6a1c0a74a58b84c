// Stand-in for Android-Image-Cropper (not served here).
package com.theartofdev.edmodo.cropper;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.theartofdev.edmodo.cropper.CropImageView.CropShape;
import com.theartofdev.edmodo.cropper.CropImageView.Guidelines;
import com.theartofdev.edmodo.cropper.CropImageView.RequestSizeOptions;
import com.theartofdev.edmodo.cropper.CropImageView.ScaleType;

/**
 * Stand-in for Android-Image-Cropper's CropImageOptions: the options the app sets for
 * CropImageActivity, passed as a Parcelable. Output size 0 means "keep the cropped size".
 */
public class CropImageOptions implements Parcelable {

    /**
     * Starts at ON here, its enum's only value; the library's CropImageOptions starts guidelines
     * at ON_TOUCH.
     */
    public Guidelines guidelines = Guidelines.ON;
    public CharSequence activityTitle = "";
    public CropShape cropShape = CropShape.RECTANGLE;
    public int aspectRatioX = 1;
    public int aspectRatioY = 1;
    public boolean fixAspectRatio;
    public float initialCropWindowPaddingRatio = 0.1f;
    public CharSequence cropMenuCropButtonTitle;
    public boolean autoZoomEnabled = true;
    public int maxZoom = 4;
    public ScaleType scaleType = ScaleType.FIT_CENTER;
    /**
     * Starts null here, while the library's CropImageOptions starts outputUri at Uri.EMPTY.
     */
    public Uri outputUri;
    public int outputRequestWidth;
    public int outputRequestHeight;
    /**
     * Starts at RESIZE_INSIDE here, its enum's only value; the library's CropImageOptions starts
     * it at NONE.
     */
    public RequestSizeOptions outputRequestSizeOptions = RequestSizeOptions.RESIZE_INSIDE;

    public CropImageOptions() {
    }

    protected CropImageOptions(Parcel in) {
        guidelines = Guidelines.values()[in.readInt()];
        activityTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        cropShape = CropShape.values()[in.readInt()];
        aspectRatioX = in.readInt();
        aspectRatioY = in.readInt();
        fixAspectRatio = in.readInt() != 0;
        initialCropWindowPaddingRatio = in.readFloat();
        cropMenuCropButtonTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        autoZoomEnabled = in.readInt() != 0;
        maxZoom = in.readInt();
        scaleType = ScaleType.values()[in.readInt()];
        outputUri = Uri.CREATOR.createFromParcel(in);
        outputRequestWidth = in.readInt();
        outputRequestHeight = in.readInt();
        outputRequestSizeOptions = RequestSizeOptions.values()[in.readInt()];
    }

    /** Throws IllegalArgumentException for values the crop screen cannot use. */
    public void validate() {
        // Checks only zoom, padding ratio, aspect ratio and output size. The library's validate
        // also rejects bad touch radius, border and guideline thickness, crop window and result
        // minimums and maximums, and rotation degrees.
        if (maxZoom < 0) {
            throw new IllegalArgumentException("maxZoom must be >= 0");
        }
        if (initialCropWindowPaddingRatio < 0 || initialCropWindowPaddingRatio >= 0.5f) {
            throw new IllegalArgumentException("initialCropWindowPaddingRatio must be in [0, 0.5)");
        }
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("aspectRatioX and aspectRatioY must be > 0");
        }
        if (outputRequestWidth < 0 || outputRequestHeight < 0) {
            throw new IllegalArgumentException("outputRequestWidth and outputRequestHeight must be >= 0");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(guidelines.ordinal());
        TextUtils.writeToParcel(activityTitle, dest, flags);
        dest.writeInt(cropShape.ordinal());
        dest.writeInt(aspectRatioX);
        dest.writeInt(aspectRatioY);
        dest.writeInt(fixAspectRatio ? 1 : 0);
        dest.writeFloat(initialCropWindowPaddingRatio);
        TextUtils.writeToParcel(cropMenuCropButtonTitle, dest, flags);
        dest.writeInt(autoZoomEnabled ? 1 : 0);
        dest.writeInt(maxZoom);
        dest.writeInt(scaleType.ordinal());
        Uri.writeToParcel(dest, outputUri);
        dest.writeInt(outputRequestWidth);
        dest.writeInt(outputRequestHeight);
        dest.writeInt(outputRequestSizeOptions.ordinal());
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions(in);
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
