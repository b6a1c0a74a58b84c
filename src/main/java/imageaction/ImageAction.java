package imageaction;

/** An action on the image the viewer shows (the XPopup image viewer's save handler). */
public interface ImageAction {
    /**
     * Acts on whatever image is current when called; it takes no image argument.
     */
    void processCurrentImage();
}
