package load;

/** How an encoder writes its resource (Glide's EncodeStrategy). */
public enum EncodeMode {
    SOURCE,
    TRANSFORMED,
    NONE
}
