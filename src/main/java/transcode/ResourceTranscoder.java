package transcode;

import com.bumptech.glide.load.Options;

import resource.Resource;

/** Glide's ResourceTranscoder: turns one decoded resource into another (null stays null). */
public interface ResourceTranscoder {
    Resource wrapResources(Resource resource, Options options);
}
