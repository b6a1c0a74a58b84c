// Stand-in for Android-Image-Cropper's own enum, under the name the app uses.
package cropper;

/** Stand-in for Android-Image-Cropper's image scale type (the app names it cropper.ScaleType). */
public enum ScaleType {
    FIT_CENTER
}
