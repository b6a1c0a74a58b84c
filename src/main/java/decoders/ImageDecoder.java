package decoders;

import loading.LoadOptions;
import resource.ImageResource;

/** Turns one decoded resource into another (Glide's ResourceTranscoder) as ImageSource names it. */
public interface ImageDecoder {
    /**
     * Returns a resource built from the given one under the given options.
     */
    ImageResource decode(ImageResource resource, LoadOptions options);
}
