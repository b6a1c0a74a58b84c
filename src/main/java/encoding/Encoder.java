package encoding;

import java.io.File;

import transcode.Options;

/** Glide's Encoder: writes data to a file and reports whether it succeeded. */
public interface Encoder {
    boolean encodeToFile(Object data, File file, Options options);
}
