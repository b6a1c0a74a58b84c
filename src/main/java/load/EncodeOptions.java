package load;

/** Options passed to encoders and converters (Glide's Options). */
public class EncodeOptions {
}
