package loading;

/** Decode options (Glide's load.Options) as ImageSource names them; it only passes them on. */
public final class LoadOptions {
}
