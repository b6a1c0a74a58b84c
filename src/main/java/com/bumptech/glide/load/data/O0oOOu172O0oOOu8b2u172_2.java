package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Glide's ParcelFileDescriptorRewinder as ImageSource names it: oOoooĚoOoooюĚ() seeks the file
 * back to its start and returns the descriptor. It is called where no IOException may be declared
 * (ImageSource.decodeBitmap), so a failed seek is thrown unchecked.
 */
public final class O0oOOu172O0oOOu8b2u172_2 {

    private final ParcelFileDescriptorRewinder rewinder;

    public O0oOOu172O0oOOu8b2u172_2(ParcelFileDescriptor descriptor) {
        rewinder = new ParcelFileDescriptorRewinder(descriptor);
    }

    public ParcelFileDescriptor oOoooĚoOoooюĚ() {
        try {
            return rewinder.rewindAndGet();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
