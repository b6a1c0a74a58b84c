// Stand-in for Android-Image-Cropper's own CropShape enum, under the name the app uses.
package OO00ou231OO00ou500u231;

/** Stand-in for Android-Image-Cropper's crop window shape (the app names it OO00ou231OO00ou500u231.CropShape). */
public enum CropShape {
    RECTANGLE
}
