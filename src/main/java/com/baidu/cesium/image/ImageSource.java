/*
 * Holds three untyped slots whose meaning depends on a kind code, and uses them either to probe
 * and decode image data or to AES-encrypt text. The constructors fill the slots for each kind:
 * kind 4 wraps an input stream with an array pool, kind 5 wraps a file descriptor, kind 1 stores
 * cipher settings and kind 2 an empty list. getImageType and decodeBitmap switch on kind and
 * rewind the source before each read, so they can be called in any order on one instance. decode
 * instead treats primary and secondary as delegate decoders and tertiary as a bitmap pool.
 */
package com.baidu.cesium.image;

import loading.ImageTypeResolver;
import loading.LoadOptions;

import resource.ImageResource;

import bitmapresource.MarkableInputStream;
import bitmap.BitmapResourceFactory;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.UncheckedDescriptorRewinder;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.bumptech.glide.util.ByteBufferUtil;
import java.io.InputStream;

import app.cryptoutil.StringResultCallback;

import decoders.ImageDecoder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import app.task.LexerRule;

public final class ImageSource implements ImageDecoder {

    // 0 = reflected methods, 1 = AES settings, 2 = list, 3 = ByteBuffer, 4 = stream, 5 = file descriptor
    public int kind;

    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * A null pool or list throws before that slot is filled. The stream itself is not checked; it
     * is wrapped together with the pool in tertiary.
     */
    public ImageSource(List list, InputStream source, ArrayPool arrayPool) {
        kind = 4;
        if (arrayPool == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.primary = arrayPool;
        if (list == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.secondary = list;
        this.tertiary = new LexerRule(source, arrayPool);
    }

    /**
     * Uses the same checks as the stream constructor, but the slots are arranged as the default
     * branches of the switches expect: list in primary, rewinder in secondary, pool in tertiary.
     */
    public ImageSource(ParcelFileDescriptor fileDescriptor, List list, ArrayPool arrayPool) {
        kind = 5;
        if (arrayPool == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.tertiary = arrayPool;
        if (list == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.primary = list;
        this.secondary = new UncheckedDescriptorRewinder(fileDescriptor);
    }

    public ImageSource() {
        kind = 1;
        secondary = "AES";
        primary = "AES/CBC/NoPadding";
        tertiary = "UTF-8";
    }

    /**
     * This is the only way to build a kind 3 instance. Nothing is checked, so callers must place
     * the types each method casts to, e.g. a ByteBuffer in tertiary and a list in primary.
     */
    public ImageSource(int kind, Object tertiary, Object primary, Object secondary) {
        this.kind = kind;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The argument is ignored; this delegates with kind 0.
     */
    public ImageSource(Object image) throws ClassNotFoundException, NoSuchMethodException {
        this(0);
    }

    public ImageSource(int kind) throws ClassNotFoundException, NoSuchMethodException {
        this.kind = kind;
        if (kind == 1) {
            secondary = "AES";
            primary = "AES/CBC/NoPadding";
            tertiary = "UTF-8";
            return;
        }
        if (kind == 2) {
            primary = new ArrayList<>();
            return;
        }
        // Any kind other than 1 or 2 reaches here. Failures are printed and swallowed, so slots
        // may stay null or half filled, and later casts on them then fail.
        try {
            tertiary = Class.forName(StringResultCallback.decodeB(new byte[]{}), true, Object.class.getClassLoader());

            Object o = StringResultCallback.decodeB(new byte[]{});
            o = ((Class) tertiary).getDeclaredMethod((String) o, byte[].class, int.class, int.class);
            ((AccessibleObject) o).setAccessible(true);
            primary = o;

            Object n = StringResultCallback.decodeB(new byte[]{});
            n = ((Class) tertiary).getDeclaredMethod((String) n, new Class[] {});
            ((AccessibleObject) n).setAccessible(true);
            secondary = n;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A BitmapDrawable's bitmap is wrapped with the pool from tertiary and passed to the primary
     * decoder. A GifDrawable goes unchanged to the secondary decoder, and any other drawable
     * yields null.
     */
    @Override
    public ImageResource decode(ImageResource image, LoadOptions options) {
        Drawable decoded = (Drawable) image.get();
        if (decoded instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) decoded).getBitmap();
            return ((ImageDecoder) primary).decode(BitmapResourceFactory.wrap(bitmap, (BitmapPool) tertiary), options);
        }
        if (decoded instanceof GifDrawable) {
            return ((ImageDecoder) secondary).decode(image, options);
        }
        return null;
    }

    public ImageHeaderParser.ImageType getImageType() throws IOException {
        switch (kind) {
            case 3:
                // Rewinding lets a second probe, or a decode after this probe, see the whole
                // buffer from position zero.
                ByteBuffer byteBuffer = ByteBufferUtil.rewind((ByteBuffer) tertiary);
                return ImageTypeResolver.getType((List) primary, byteBuffer);
            case 4: {
                // The stream is reset to its mark before probing, so bytes consumed by an earlier
                // read are read again.
                List list = (List) secondary;
                LexerRule rule = (LexerRule) tertiary;
                ((MarkableInputStream) rule.target).reset();
                return ImageTypeResolver.getType(list, (MarkableInputStream) rule.target, (ArrayPool) primary);
            }
            default:
                // Kind 5 lands here, as does any other kind not handled above.
                return ImageTypeResolver.getType((List) primary, (UncheckedDescriptorRewinder) secondary, (ArrayPool) tertiary);
        }
    }

    /**
     * The key bytes use the platform default charset, while the IV uses the charset in tertiary. A
     * missing algorithm is only logged and null is returned; other cipher errors propagate.
     */
    public byte[] encrypt(String plaintext, String key, String iv) throws Exception {
        if (plaintext == null || plaintext.length() == 0) {
            throw new Exception("Empty string");
        }
        byte[] encrypted = null;
        try {
            IvParameterSpec iv_spec = new IvParameterSpec(iv.getBytes((String) tertiary));
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), (String) secondary);
            Cipher cipher = Cipher.getInstance((String) primary);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv_spec);
            int plen = plaintext.getBytes().length;
            // The cipher does no padding, so the text is padded with spaces to a multiple of 16
            // bytes. For 20 bytes f is 12, giving 32. For exactly 16 bytes f is 16, so a full
            // block is still added. Each space is counted as one byte.
            int f = 16 - plen % 16;
            for (int i = 0; i < f; i++) {
                plaintext += " ";
            }
            encrypted = cipher.doFinal(plaintext.getBytes());
        } catch (NoSuchAlgorithmException e) {
            com.dream.baselib.utils.KeyValueStore.warn("oauth_", e.toString());
        }
        return encrypted;
    }

    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        switch (kind) {
            case 3:
                ByteBuffer byteBuffer = ByteBufferUtil.rewind((ByteBuffer) tertiary);
                return BitmapFactory.decodeStream(ByteBufferUtil.toStream(byteBuffer), null, options);
            case 4: {
                LexerRule rule = (LexerRule) tertiary;
                ((MarkableInputStream) rule.target).reset();
                return BitmapFactory.decodeStream((MarkableInputStream) rule.target, null, options);
            }
            default:
                // Rewinding the descriptor lets BitmapFactory read from the start even after
                // getImageType has read the header.
                return BitmapFactory.decodeFileDescriptor(((UncheckedDescriptorRewinder) secondary).rewindAndGet().getFileDescriptor(), null, options);
        }
    }
}
