package transcode;

/** Decode/encode options (Glide's final load.Options); LexerRule only passes them on. */
public final class Options {
}
