package gif;

import java.nio.ByteBuffer;

/** The decoder of a GIF's frames: holds the GIF's bytes. */
public class GifFrameDecoder {
    /**
     * Position and limit belong to the buffer itself, so moving them affects every holder.
     */
    public ByteBuffer data;
}
