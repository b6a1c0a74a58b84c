// Stand-in for Android-Image-Cropper's own enum, under the name the app uses.
package cropper;

/**
 * Stand-in for Android-Image-Cropper's output size option (the app names it
 * cropper.RequestSizeOptions). RESIZE_INSIDE: scale the result down to fit inside the requested
 * width/height, keeping its shape; never scale up.
 */
public enum RequestSizeOptions {
    RESIZE_INSIDE
}
