// Stand-in for Android-Image-Cropper's own crop-complete listener, under the name the app uses.
package crop;

/**
 * Stand-in for Android-Image-Cropper's crop-complete listener (the app names it
 * crop.OnCropCompleteListener). CropImageActivity implements it; the app's crop worker casts the
 * listener back to CropImageActivity and calls setResult, so it declares no methods.
 */
public interface OnCropCompleteListener {
}
