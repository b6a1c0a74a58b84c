package transcode;

import engine.ResourceHolder;
import com.bumptech.glide.load.Options;

/** Converts one resource into another (Glide's ResourceTranscoder). */
public interface ResourceConverter {
    /**
     * Despite the name decode, this converts one held resource into another.
     */
    ResourceHolder decode(ResourceHolder resource, Options options);
}
