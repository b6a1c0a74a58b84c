package encode;

import java.io.File;

import load.EncodeOptions;

/** Writes data to a file (Glide's Encoder). */
public interface DataEncoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
