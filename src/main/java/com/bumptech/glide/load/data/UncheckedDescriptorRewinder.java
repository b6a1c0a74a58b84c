package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Glide's ParcelFileDescriptorRewinder for ImageSource: rewindAndGet() seeks the file
 * back to its start and returns the descriptor. It is called where no IOException may be declared
 * (ImageSource.decodeBitmap), so a failed seek is thrown unchecked.
 */
public final class UncheckedDescriptorRewinder {

    private final ParcelFileDescriptorRewinder rewinder;

    public UncheckedDescriptorRewinder(ParcelFileDescriptor descriptor) {
        rewinder = new ParcelFileDescriptorRewinder(descriptor);
    }

    public ParcelFileDescriptor rewindAndGet() {
        try {
            return rewinder.rewindAndGet();
        } catch (IOException e) {
            // The IOException is wrapped rather than swallowed, so getCause() still exposes the
            // seek failure to callers.
            throw new UncheckedIOException(e);
        }
    }
}
