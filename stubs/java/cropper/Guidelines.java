// Stand-in for Android-Image-Cropper's own enum, under the name the app uses.
package cropper;

/** Stand-in for Android-Image-Cropper's guidelines mode (the app names it cropper.Guidelines). */
public enum Guidelines {
    ON
}
