package io;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

/** Buffer and file helpers (Glide's ByteBufferUtil). */
public final class BufferFiles {
    /** A reusable temp byte array. */
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();

    private BufferFiles() {
    }

    /** Writes the buffer's remaining bytes to the file; the buffer's position is kept. */
    public static void toFile(ByteBuffer buffer, File file) throws IOException {
        // duplicate shares the bytes but has its own position, so the caller's buffer position
        // stays where it was.
        ByteBuffer source = buffer.duplicate();
        source.rewind();
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw"); FileChannel channel = raf.getChannel()) {
            // Drops older, longer contents so the file ends where this write does.
            channel.truncate(0);
            // One write may take fewer bytes than remain, hence the loop.
            while (source.hasRemaining()) {
                channel.write(source);
            }
            channel.force(false);
        }
    }
}
