package transcode;

import engine.ResourceHolder;
import load.EncodeOptions;

/** Converts one resource into another (Glide's ResourceTranscoder). */
public interface ResourceConverter {
    ResourceHolder decode(ResourceHolder resource, EncodeOptions options);
}
