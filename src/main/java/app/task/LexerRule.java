/*
 * Combines number parsing and formatting with radix markers, several byte transforms, Glide
 * image-loading plumbing (stream encoding, stream rewinding, drawable wrapping, digest pooling),
 * an OAuth result handler and a set of ad-listener callbacks in one class. Each instance holds an
 * int type fixed at construction and one target object. The methods that use target cast it to the
 * class their type implies, so an instance built with the wrong constructor or type fails with
 * ClassCastException. encrypt and most ad callbacks switch on type to pick a branch, while the
 * parsing, formatting and static helpers never touch target. Ad events are packed into SparseArray
 * maps under fixed integer keys and handed to a callback held by the target.
 */
package app.task;

import app.ads.listener.AdErrorWrapper;
import app.ads.listener.GdtInterstitialAd;
import app.ads.listener.GdtInterstitialLoader;
import app.ads.listener.GdtNativeAd;
import app.ads.listener.GdtNativeEventListener;
import app.ads.listener.NativeAdListHolder;
import app.cryptoutil.AdLogger;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import bitmapresource.DrawableResource;
import bitmapresource.MarkableInputStream;

import blockcipher.BlockCipherState;
import blockcipher.BlockCipherSupport;

import byteutil.ByteArrays;

import calc.CalculationException;
import calc.OverflowException;

import cipher.ByteTransform;

import digest.DigestHolder;
import digest.DigestPool;

import com.bumptech.glide.load.Encoder;

import com.bumptech.glide.util.pool.FactoryPools;

import imageaction.ImageAction;

import keyderivation.KeyConstants;

import mediation.MediationBannerAd;
import mediation.MediationFeedAd;
import mediation.MediationInitTask;
import mediation.MediationNativeAd;

import oauth.AuthResultListener;

import oauthresult.AuthResponse;
import oauthresult.AuthResult;

import resource.Resource;

import streamcipher.NonceStreamCipher;

import textutil.Texts;

import com.bumptech.glide.load.Options;
import transcode.ResourceTranscoder;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;

import com.baidu.oauth.sdkbqt.view.WebViewActivity;
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;
import com.bumptech.glide.load.data.DataRewinder;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import javax.crypto.IllegalBlockSizeException;

import app.device.KeyAndDeviceChecks;

/**
 * Each interface method works only for the type values whose target it casts to; calling it on an
 * instance of another type ends in ClassCastException, or NullPointerException where target was
 * left null.
 */
public final class LexerRule implements Encoder<Object>, DataRewinder, ByteTransform, FactoryPools.Factory<Object>, ResourceTranscoder,
        AuthResultListener, NativeADEventListener, UnifiedBannerADListener, GDTAppDialogClickListener, ImageAction,
        NativeExpressMediaListener, NativeADUnifiedListener, UnifiedInterstitialADListener {
    // Selects which of the merged behaviours this instance performs.
    public final int type;
    /**
     * Every constructor sets this except the int constructor with type 4, which leaves it null.
     * Its runtime class must match the cast in each method that the instance's type reaches.
     */
    public Object target;

    /**
     * Type 3 gets a NonceStreamCipher and type 4 keeps a null target. Any other value gets a table
     * of four checksum rules, which the type 2 branch of encrypt walks in array order.
     */
    public LexerRule(int type) {
        this.type = type;
        if (type != 3) {
            if (type != 4) {
                target = new com.baidu.cesium.a.ChecksumRule[]{new com.baidu.cesium.image.StartChecksumRule(8,
                        0), new com.baidu.cesium.image.PartChecksumRule(0),
                        new com.baidu.cesium.image.PartChecksumRule(1),
                        new com.baidu.cesium.image.StartChecksumRule(7, 1)};
                return;
            }
            return;
        }
        target = new NonceStreamCipher();
    }

    /**
     * Type 5 serves onSuccess and onFailure, which both set a result on this activity and finish
     * it.
     */
    public LexerRule(WebViewActivity activity) {
        type = 5;
        this.target = activity;
    }

    /**
     * Lets the caller pair any type with its target, as the ad callbacks need for types 19, 20, 21
     * and 28 and rewindAndGet needs for type 7.
     */
    public LexerRule(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * mark is called at once with 5 * 1024 * 1024 = 5,242,880 bytes, so rewindAndGet can later
     * reset to the start as long as reading has stayed within that limit.
     */
    public LexerRule(InputStream inputStream, ArrayPool arrayPool) {
        type = 8;
        MarkableInputStream stream = new MarkableInputStream(inputStream, arrayPool);
        target = stream;
        stream.mark(5 * 1024 * 1024);
    }

    public LexerRule() {
        type = 14;
        // This instance is passed in; it implements FactoryPools.Factory through create.
        target = new DigestPool(this);
    }

    /**
     * Type 16 serves wrapResources, which needs these Resources to build drawables.
     */
    public LexerRule(Resources resources) {
        type = 16;
        this.target = resources;
    }

    /**
     * Both bounds are exclusive, so a value equal to the limit also throws. For example,
     * 2147483647 with "int" throws, while 2147483646 passes.
     */
    public static void checkRange(BigDecimal val, String type) throws OverflowException {
        switch (type) {
            case "int":
                if (!(val.compareTo(BigDecimal.valueOf(Integer.MIN_VALUE)) > 0 && val.compareTo(BigDecimal.valueOf(Integer.MAX_VALUE)) < 0)) {
                    throw new OverflowException();
                }
                break;
            case "long":
                if (!(val.compareTo(BigDecimal.valueOf(Long.MIN_VALUE)) > 0 && val.compareTo(BigDecimal.valueOf(Long.MAX_VALUE)) < 0)) {
                    throw new OverflowException();
                }
                break;
            // The double case compares against BigDecimal.valueOf of ±Double.MAX_VALUE. A type
            // string other than the three cases matches nothing and returns without a check.
            case "double":
                if (!(val.compareTo(BigDecimal.valueOf(-Double.MAX_VALUE)) > 0 && val.compareTo(BigDecimal.valueOf(Double.MAX_VALUE)) < 0)) {
                    throw new OverflowException();
                }
                break;
        }
    }

    /**
     * Accepts only base64 image data URLs such as "data:image/png;base64,AAAA". The part before
     * the first comma must end with ";base64", and everything after the comma is decoded.
     */
    public static ByteArrayInputStream decodeDataUrl(String url) {
        if (!url.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int commaIndex = url.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!url.substring(0, commaIndex).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        // Flag 0 is Base64.DEFAULT. Malformed base64 makes decode throw IllegalArgumentException,
        // the same type the header checks above use.
        byte[] bytes = Base64.decode(url.substring(commaIndex + 1), 0);
        return new ByteArrayInputStream(bytes);
    }

    /**
     * stripTrailingZeros makes toString use scientific form for large or tiny values. For example,
     * 1000 becomes 1E+3 and is shown as "1×10^3", and 0.0000001 becomes "1×10^-7".
     */
    public static String toDisplayString(BigDecimal val) {
        return val.stripTrailingZeros().toString().replace("+", "").replace("E", "×10^");
    }

    /**
     * Loads the named class by reflection and calls its no-argument constructor. A missing class,
     * a failing constructor, or a class that does not extend OkHttpGlideModule all end in an
     * unchecked exception.
     */
    public static OkHttpGlideModule loadGlideModule(String className) {
        Object module;
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
            // The class is assigned first so that module holds a value on every path. Each
            // reflective catch below calls throwGlideModuleError, which always throws, so the
            // instanceof test only ever sees a constructed instance.
            module = clazz;
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        try {
            Object result = clazz.getDeclaredConstructor().newInstance();
            module = result;
        } catch (InstantiationException e) {
            throwGlideModuleError(clazz, e);
        } catch (IllegalAccessException e) {
            throwGlideModuleError(clazz, e);
        } catch (NoSuchMethodException e) {
            throwGlideModuleError(clazz, e);
        } catch (InvocationTargetException e) {
            throwGlideModuleError(clazz, e);
        }

        if (!(module instanceof OkHttpGlideModule)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
        }

        return (OkHttpGlideModule) module;
    }

    /**
     * Declared void but never returns normally; the catch blocks in loadGlideModule rely on it
     * throwing so that no unbuilt module reaches the cast.
     */
    public static void throwGlideModuleError(Class<?> clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }

    /**
     * Type 2 returns a 5-byte checksum over data, type 3 returns nonce plus ciphertext, and any
     * other type runs data through the BlockCipherState in target. Every Throwable is rethrown
     * through sneakyThrow, so checked exceptions leave this method unchanged even though it
     * declares none.
     */
    public final byte[] encrypt(byte[] data) {
        try {
            switch (type) {
                case 2: {
                    // Folds each rule's bit slice into a 40-bit state and returns its first 5 bytes.
                    com.baidu.cesium.a.ChecksumState checksum = new com.baidu.cesium.a.ChecksumState();
                    com.baidu.cesium.a.BitString stateBits = new com.baidu.cesium.a.BitString(40);
                    checksum.bits = stateBits;
                    stateBits.a(0, 40, true);
                    int length = data.length;
                    // Reserves one 5-byte block for the initial state and one for each rule. With
                    // four rules and 10 data bytes, paddedLength = (4 + 1) * 5 + 10 = 35.
                    int paddedLength = (((com.baidu.cesium.a.ChecksumRule[]) target).length + 1) * 5
                            + length;
                    if (data.length == 0) {
                        throw new IllegalArgumentException("original array should not be null or empty");
                    }
                    if (paddedLength < 0) {
                        throw new IllegalArgumentException("length should be more than zero!");
                    }
                    // Copies data and pads it with zero bytes up to paddedLength; the original
                    // array is not changed.
                    byte[] padded = Arrays.copyOf(data, paddedLength);
                    byte[] initialState = stateBits.a();
                    // The all-ones 40-bit state set just above is placed directly after the data,
                    // at offset data.length.
                    ByteArrays.writeAt(padded, data.length, initialState);
                    int index = 0;
                    while (true) {
                        com.baidu.cesium.a.ChecksumRule[] rules = (com.baidu.cesium.a.ChecksumRule[]) target;
                        if (index >= rules.length) {
                            // Once every rule has run, only the first 5 bytes of the final state
                            // are returned, whatever the length of data.
                            return Arrays.copyOf(checksum.bits.a(), 5);
                        }
                        com.baidu.cesium.a.ChecksumRule rule = rules[index];
                        int dataLength = data.length;
                        index++;
                        // index has already been incremented, so rule 0 reads at data.length + 5
                        // and rule 3 at data.length + 20. For 10 data bytes that last block covers
                        // bytes 30 to 34, which ends exactly at paddedLength 35.
                        int offset = index * 5 + dataLength;
                        com.baidu.cesium.a.BitString ruleBits = rule.bitsOf(padded, offset);
                        int start = rule.start;
                        int count = rule.count;
                        int operation = rule.operation;
                        com.baidu.cesium.a.BitString currentBits = checksum.bits;
                        // Works on state bits start through start + count - 1 and leaves the rest
                        // of the state alone until the copy-back loop below.
                        com.baidu.cesium.a.BitString slice = currentBits.d(start, start + count);
                        // Operation 0 uses b, 2 uses e and 3 uses c. Operation 1 and any other
                        // value both use d.
                        if (operation != 0) {
                            if (operation != 1) {
                                if (operation == 2) {
                                    slice.e(ruleBits);
                                } else if (operation == 3) {
                                    slice.c(ruleBits);
                                } else {
                                    slice.d(ruleBits);
                                }
                            } else {
                                slice.d(ruleBits);
                            }
                        } else {
                            slice.b(ruleBits);
                        }
                        // Writes the combined slice back into the state one bit at a time, so bits
                        // outside the slice keep their values.
                        for (int bit = 0; bit < count; bit++) {
                            currentBits.a(start + bit, slice.d(bit));
                        }
                        // Stores the state as it stands after this rule in the same 5-byte block
                        // that the rule read from.
                        ByteArrays.writeAt(padded, offset, checksum.bits.a());
                    }
                }
                case 3: {
                    // 2147483635 is Integer.MAX_VALUE - 12, so the allocation of data.length + 12
                    // below cannot overflow an int.
                    if (data.length > 2147483635) {
                        throw new GeneralSecurityException("data too long");
                    }
                    // Output layout is a 12-byte nonce followed by exactly data.length encrypted
                    // bytes.
                    ByteBuffer output = ByteBuffer.allocate(data.length + 12);
                    if (output.remaining() - 12 < data.length) {
                        throw new IllegalArgumentException("data output is too small");
                    }
                    byte[] nonce = new byte[12];
                    // A fresh random nonce is drawn on every call, so the same input gives a
                    // different output each time.
                    new SecureRandom().nextBytes(nonce);
                    output.put(nonce);
                    // The key is derived once and cached.
                    byte[] key = KeyAndDeviceChecks.cachedKey;
                    if (key == null) {
                        // Computed with BigInteger as base^exponent mod modulus. toByteArray gives
                        // the big-endian two's-complement bytes of the result.
                        key = new BigInteger(KeyConstants.base)
                                .modPow(new BigInteger(KeyConstants.exponent), new BigInteger(KeyConstants.modulus))
                                .toByteArray();
                        KeyAndDeviceChecks.cachedKey = key;
                    }
                    // The ciphertext is written into output after the nonce, so the returned array
                    // starts with the 12 nonce bytes that decrypt reads back.
                    NonceStreamCipher.crypt(nonce, key, output, ByteBuffer.wrap(data));
                    return output.array();
                }
                default: {
                    if (data == null) {
                        throw new IllegalArgumentException("Null input buffer");
                    }
                    // Appends data to the state's fixed buffer and then processes everything
                    // buffered in a single step.
                    BlockCipherState state = (BlockCipherState) target;
                    int length = data.length;
                    // Empty input adds nothing, so the call just processes whatever an earlier
                    // call left in the buffer.
                    if (length != 0) {
                        int offset = state.bufferLength;
                        byte[] buffer = state.buffer;
                        int newLength;
                        // With a 256-byte buffer already holding 200 bytes, 100 more would need
                        // 300. bufferLength becomes 257 instead, and the check below throws "Data
                        // must not be longer than 256 bytes".
                        if (offset + length > buffer.length) {
                            // Marks the buffer as overflowed.
                            newLength = buffer.length + 1;
                        } else {
                            System.arraycopy(data, 0, buffer, offset, length);
                            newLength = state.bufferLength + length;
                        }
                        state.bufferLength = newLength;
                    }
                    int bufferLength = state.bufferLength;
                    byte[] buffer = state.buffer;
                    if (bufferLength > buffer.length) {
                        throw new IllegalBlockSizeException(Texts.appendAndBuild(new StringBuilder("Data must not be longer than "),
                                state.buffer.length, " bytes"));
                    }
                    byte[] result;
                    try {
                        // Only modes 1 and 4 produce output. Modes 2 and 3 throw
                        // UnsupportedOperationException, and any other mode throws AssertionError.
                        int mode = state.mode;
                        if (mode != 1) {
                            if (mode == 2) {
                                throw new UnsupportedOperationException("only verify supported");
                            }
                            if (mode == 3) {
                                throw new UnsupportedOperationException("only verify supported");
                            }
                            if (mode != 4) {
                                throw new AssertionError("Internal error");
                            }
                            SecureRandom random = BlockCipherSupport.random;
                            // Mode 4 passes on only the bufferLength bytes that are filled,
                            // copying them when the buffer is not full. Mode 1 instead passes the
                            // whole buffer together with its length.
                            if (bufferLength != buffer.length) {
                                byte[] trimmed = new byte[bufferLength];
                                System.arraycopy(buffer, 0, trimmed, 0, bufferLength);
                                buffer = trimmed;
                            }
                            byte[] converted = BlockCipherSupport.convert(buffer, state.padding);
                            result = state.engine.process(converted);
                        } else {
                            result = BlockCipherSupport.convert(state.engine.processRange(buffer, bufferLength),
                                    state.padding);
                        }
                    } finally {
                        // The buffer is emptied even when the engine throws, so the next call
                        // starts with no leftover data.
                        state.bufferLength = 0;
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // Returns nothing; the declared RuntimeException return type only lets this line use
            // throw, which keeps the compiler satisfied that the method ends here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Expects the 12-byte nonce first and the encrypted bytes after it. For a 28-byte input, 16
     * bytes are decrypted, and exactly 12 bytes give an empty result.
     */
    public final byte[] decrypt(byte[] data) throws GeneralSecurityException {
        ByteBuffer input = ByteBuffer.wrap(data);
        if (input.remaining() < 12) {
            throw new GeneralSecurityException("data too short");
        }
        byte[] nonce = new byte[12];
        input.get(nonce);
        ByteBuffer output = ByteBuffer.allocate(input.remaining());
        // The key here comes from KeyAndDeviceChecks.keySeed() on each call and is not read from
        // the cached field.
        NonceStreamCipher.crypt(nonce, KeyAndDeviceChecks.keySeed(), output, input);
        return output.array();
    }

    /**
     * Checks only the shape of num for the radix its markers select, checking binary, then octal,
     * then hex, then decimal. Empty input is false and null throws NullPointerException at
     * startsWith.
     */
    public final boolean isValidNumber(String num) {
        if ("".equals(num)) {
            return false;
        }
        // Trim runs only when a space sits at either end; other whitespace at the ends then goes
        // with it.
        if (num.startsWith(" ") || num.endsWith(" ")) {
            num = num.trim();
        }
        // As in parseNumber, the 0x test keeps hex values ending in the digit b, such as "0x1b",
        // out of the binary branch.
        if ((num.endsWith("b") && !num.startsWith("0x")) || num.startsWith("0b")) {
            if (num.endsWith("b")) {
                num = androidx.constraintlayout.core.StringHelpers.dropLast(num, 1, 0);
            }
            if (num.startsWith("0b")) {
                num = num.substring(2);
            }
            // The pattern allows an optional minus, at most one dot and empty digit runs. So
            // "-101b" passes, and so does "b", whose remainder after the marker is empty.
            return Pattern.matches("-?[0-1]*(\\.?)[0-1]*", num);
        }
        // Covers a trailing o or a leading 0o; for example, "17o" keeps "17", which matches the
        // octal digits.
        if (num.endsWith("o") || num.startsWith("0o")) {
            if (num.endsWith("o")) {
                num = androidx.constraintlayout.core.StringHelpers.dropLast(num, 1, 0);
            }
            if (num.startsWith("0o")) {
                num = num.substring(2);
            }
            return Pattern.matches("-?[0-7]*(\\.?)[0-7]*", num);
        }
        // Any value starting with 0x lands here, including ones ending in b that the existing note
        // above keeps out of the binary branch; for example, "0x1b" keeps "1b".
        if (num.endsWith("h") || num.startsWith("0x")) {
            if (num.endsWith("h")) {
                num = androidx.constraintlayout.core.StringHelpers.dropLast(num, 1, 0);
            }
            if (num.startsWith("0x")) {
                num = num.substring(2);
            }
            return Pattern.matches("-?([0-9]|[a-f]|[A-F])*(\\.?)([0-9]|[a-f]|[A-F])*", num);
        }
        // Anything left is treated as decimal, with an optional trailing d as in "2.5d".
        if (num.endsWith("d")) {
            num = androidx.constraintlayout.core.StringHelpers.dropLast(num, 1, 0);
        }
        return Pattern.matches("-?[0-9]*(\\.?)[0-9]*", num);
    }

    /**
     * Copies the input stream into file through a 64 KiB pooled buffer. It returns true only when
     * every byte has been written and the stream has closed; an IOException gives false.
     */
    @Override
    public final boolean encode(Object data, File file, Options options) {
        InputStream data0 = (InputStream) data;
        // 64 * 1024 = 65,536 bytes are taken from the ArrayPool held in target.
        final byte[] buffer = (byte[]) ((ArrayPool) target).get(64 * 1024, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int len;
            while ((len = data0.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            os.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // The finally block runs on both success and failure: it closes the file stream if it
            // was opened and puts the buffer back into the pool.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
            ((ArrayPool) target).put(buffer);
        }
        return success;
    }

    /**
     * NaN throws CalculationException and either infinity throws OverflowException. Finite values
     * go on to formatDecimal.
     */
    public final String formatDouble(double value) throws CalculationException, OverflowException {
        Double boxed = value;
        if (boxed.isNaN()) {
            throw new CalculationException("计算出错");
        }
        if (boxed.isInfinite()) {
            throw new OverflowException();
        }
        return formatDecimal(BigDecimal.valueOf(boxed.doubleValue()));
    }

    public final String formatDecimal(BigDecimal value) {
        BigDecimal stripped = value.stripTrailingZeros();
        // Rounding mode 4 is ROUND_HALF_UP, and toPlainString always shows exactly ten fraction
        // digits. For example, 2.5 gives "2.5000000000" and 1E+3 gives "1000.0000000000".
        BigDecimal scaled = stripped.setScale(10, 4);
        return scaled.toPlainString();
    }

    /**
     * Takes the image shown at the popup's current real position and hands it to a
     * DispatchRunnable, together with the popup's context.
     */
    public final void processCurrentImage() {
        Context context = ((ImageViewerPopupView) target).getContext();
        ImageViewerPopupView popupView = (ImageViewerPopupView) target;
        Object image = popupView.urls.get(popupView.getRealPosition());
        // A new single-thread executor is created on each call, so the work never runs on the
        // caller's thread; shutdown lets its one task finish and then ends the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new DispatchRunnable(10, null, context, image));
        executor.shutdown();
    }

    /**
     * Prefix and suffix markers select the radix: b or 0b binary, o or 0o octal, h or 0x hex, d
     * decimal. Anything else goes to BigDecimal, which also accepts exponents such as "1e3". A leading
     * minus works in every radix, e.g. "-101b" gives -5.
     */
    public final BigDecimal parseNumber(String num) throws CalculationException {
        try {
            if (num.startsWith(" ") || num.endsWith(" ")) {
                num = num.trim();
            }
            // For example, "-101b" parses as base 2 to -5. BigDecimal.valueOf(double) then gives
            // -5.0, with scale 1.
            if (num.endsWith("b") && !num.startsWith("0x")) {
                // The radix branches parse through Long.valueOf, so the digits must fit a signed
                // long or the NumberFormatException becomes a CalculationException.
                return BigDecimal.valueOf((double) Long.valueOf(num.substring(0, num.length() - 1), 2));
            } else if (num.startsWith("0b")) {
                return BigDecimal.valueOf((double) Long.valueOf(num.substring(2), 2));
            } else if (num.startsWith("0x")) {
                return BigDecimal.valueOf((double) Long.valueOf(num.substring(2), 16));
            }
            else if (num.startsWith("0o")) {
                return BigDecimal.valueOf((double) Long.valueOf(num.substring(2), 8));
            } else if (num.endsWith("o")) {
                // For example, "17o" gives 15.0.
                return BigDecimal.valueOf((double) Long.valueOf(num.substring(0, num.length() - 1), 8));
            } else if (num.endsWith("h")) {
                // For example, "1fh" gives 31.0.
                return BigDecimal.valueOf((double) Long.valueOf(num.substring(0, num.length() - 1), 16));
            } else if (num.endsWith("d")) {
                // The decimal forms keep BigDecimal's own parsing, so "2.5d" gives 2.5 exactly and
                // "1e3" gives 1E+3.
                return new BigDecimal(num.substring(0, num.length() - 1));
            } else {
                return new BigDecimal(num);
            }
        } catch (NumberFormatException e) {
            // The message puts the offending input after a fixed prefix, so the caller can show
            // what failed to parse.
            throw new CalculationException(androidx.constraintlayout.core.StringHelpers.concat("意外的：", num));
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Every path reaches super.finalize, and for type 0 it runs in finally.
        switch (type) {
            case 0:
                try {
                    if (((BackgroundWorker) target) != null) {
                        ExecutorService executorService = BackgroundWorker.EXECUTOR;
                    }
                } finally {
                    super.finalize();
                }
                break;
            default:
                super.finalize();
        }
    }

    @Override
    public final Resource wrapResources(final Resource root, Options params) {
        // Wraps root in a DrawableResource built with the stored Resources. A null root gives
        // null.
        Resources resources = (Resources) target;
        return root == null ? null : new DrawableResource(resources, root);
    }

    @Override
    public final Object rewindAndGet() {
        // Type 7 returns its target unchanged. The stream types reset to the mark set in the
        // InputStream constructor and return that same stream, so it is read again from the start.
        switch (type) {
            case 7:
                return target;
            default:
                ((MarkableInputStream) target).reset();
                return ((MarkableInputStream) target);
        }
    }

    @Override
    public final void cleanup() {
        // For the stream types this calls fixMarkLimit on the stream; type 7 has nothing to do.
        switch (type) {
            case 7:
                break;
            default:
                ((MarkableInputStream) target).fixMarkLimit();
        }
    }

    @Override
    public final Object create() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onADClicked() {
        // Types 19 and 20 notify their mediation ad directly. Type 21 and the interstitial default
        // both send a click event, but only when a callback is present.
        switch (type) {
            case 19:
                ((MediationNativeAd) target).notifyOnClickAd();
                break;
            case 20:
                ((MediationFeedAd) target).notifyOnClickAd();
                break;
            case 21:
                // The banner events in this class all build their SparseArray with
                // putEventIdAndType and differ only in the event id, 1009 for a click.
                if (((MediationBannerAd) target).mGMAd != null) {
                    final SparseArray<Object> event = new SparseArray<>();
                    util.StatementHelpers.putEventIdAndType(1009, event, -99999987, -99999985, Void.class);
                    ((MediationBannerAd) target).mGMAd.apply(event);
                }
                break;
            default:
                AdLogger.logDebug("onADClicked");
                // The interstitial default needs both the ad and its callback. Before the ad is
                // set, this event is logged and nothing else happens.
                GdtInterstitialAd ad = ((GdtInterstitialLoader) target).interstitialAd;
                if (ad != null && ad.eventCallback != null) {
                    final SparseArray<Object> event = new SparseArray<>();
                    util.StatementHelpers.putEventIdAndType(60004, event, -99999987, -99999985, Void.class);
                    ad.eventCallback.apply(event);
                }
        }
    }

    @Override
    public final void onADClosed() {
        // Same banner and interstitial routing as onADClicked, with id 1014 for the banner and
        // 60006 for the interstitial.
        switch (type) {
            case 21:
                if (((MediationBannerAd) target).mGMAd != null) {
                    final SparseArray<Object> event = new SparseArray<>();
                    util.StatementHelpers.putEventIdAndType(1014, event, -99999987, -99999985, Void.class);
                    ((MediationBannerAd) target).mGMAd.apply(event);
                }
                break;
            default:
                AdLogger.logDebug("onADClose");
                GdtInterstitialAd ad = ((GdtInterstitialLoader) target).interstitialAd;
                if (ad != null && ad.eventCallback != null) {
                    final SparseArray<Object> event = new SparseArray<>();
                    util.StatementHelpers.putEventIdAndType(60006, event, -99999987, -99999985, Void.class);
                    ad.eventCallback.apply(event);
                }
        }
    }

    @Override
    public final void onADError(AdError adError) {
    }

    @Override
    public final void onADExposed() {
        // Type 19 reports to MediationNativeAd; any other type casts target to MediationFeedAd.
        switch (type) {
            case 19:
                ((MediationNativeAd) target).notifyOnShowAd();
                break;
            default:
                ((MediationFeedAd) target).notifyOnShowAd();
        }
    }

    @Override
    public final void onADExposure() {
        // Sends id 1008 for the banner and 60009 for the interstitial, with the same null guards
        // as the click and close events.
        switch (type) {
            case 21:
                if (((MediationBannerAd) target).mGMAd != null) {
                    final SparseArray<Object> event = new SparseArray<>();
                    util.StatementHelpers.putEventIdAndType(1008, event, -99999987, -99999985, Void.class);
                    ((MediationBannerAd) target).mGMAd.apply(event);
                }
                break;
            default:
                AdLogger.logDebug("onADExposure");
                GdtInterstitialAd ad = ((GdtInterstitialLoader) target).interstitialAd;
                if (ad != null && ad.eventCallback != null) {
                    final SparseArray<Object> event = new SparseArray<>();
                    util.StatementHelpers.putEventIdAndType(60009, event, -99999987, -99999985, Void.class);
                    ad.eventCallback.apply(event);
                }
        }
    }

    @Override
    public final void onADLeftApplication() {
        // Only type 21 reacts; it sends id 1016 when the banner's mGMAd is set.
        switch (type) {
            case 21:
                if (((MediationBannerAd) target).mGMAd != null) {
                    final SparseArray<Object> event = new SparseArray<>();
                    util.StatementHelpers.putEventIdAndType(1016, event, -99999987, -99999985, Void.class);
                    ((MediationBannerAd) target).mGMAd.apply(event);
                }
                break;
        }
    }

    @Override
    public final void onADLoaded(List<NativeUnifiedADData> list) {
        // Always treats target as a NativeAdListHolder, whatever the type.
        AdLogger.logDebug("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
        NativeAdListHolder feeds = (NativeAdListHolder) target;
        if (feeds.callback != null) {
            // With no callback or a null list, the load is only logged and no event is sent.
            if (list != null) {
                final SparseArray<Object> event = new SparseArray<>();
                // Puts 60000 under -99999987 and null under -99999985, the same two keys that
                // putEventIdAndType fills for the other events.
                event.put(-99999987, 60000);
                event.put(-99999985, null);
                // Wraps each loaded ad in a new GdtNativeAd with its own event listener, keeping
                // the list's order, and puts the list under 50015.
                List<GdtNativeAd> result = new ArrayList<>(list.size());
                for (NativeUnifiedADData ad : list) {
                    GdtNativeAd nativeAD = new GdtNativeAd();
                    nativeAD.destroyed = false;
                    nativeAD.eventListener = new GdtNativeEventListener(nativeAD);
                    nativeAD.adData = ad;
                    result.add(nativeAD);
                }
                event.put(50015, result);
                feeds.callback.apply(event);
            }
        }
    }

    @Override
    public final void onADOpened() {

    }

    @Override
    public final void onADReceive() {
        // Type 21 reports to the banner's adapter, and the interstitial default sends id 60008
        // with the loaded ad under 50005.
        switch (type) {
            case 21:
                MediationBannerAd bannerAd = ((MediationBannerAd) target);
                // notified is shared with onNoAD, so only the first of a success or a failure
                // reaches the adapter.
                if (!bannerAd.notified) {
                    bannerAd.notified = true;
                    if (!(bannerAd.bannerView == null)) {
                        if (((MediationBannerAd) target).loader.adapter.isClientBidding()) {
                            // Under client bidding, a positive eCPM becomes the price and a value
                            // of zero or less becomes 0. Under multi bidding, the eCPM level is
                            // used instead. A null bannerView skips both, but success is still
                            // reported.
                            final int eCPM = ((MediationBannerAd) target).bannerView.getECPM();
                            ((MediationBannerAd) target).setCpm(eCPM > 0 ? (double) eCPM : 0);
                        } else if (((MediationBannerAd) target).loader.adapter.isMultiBidding()) {
                            ((MediationBannerAd) target).setCpmLevel(((MediationBannerAd) target).bannerView.getECPMLevel());
                        }
                    }
                    ((MediationBannerAd) target).loader.adapter.notifyAdSuccess((MediationBannerAd) target, ((MediationBannerAd) target).mGMAd);
                }
                break;
            default:
                AdLogger.logDebug("adn onADReceive");
                GdtInterstitialLoader loader = ((GdtInterstitialLoader) target);
                if (loader.callback != null) {
                    // prepareAd runs before the event is built, and interstitialAd is read only
                    // afterwards.
                    loader.prepareAd();

                    final SparseArray<Object> event = new SparseArray<>();
                    event.put(-99999987, 60008);
                    event.put(-99999985, null);
                    event.put(50005, loader.interstitialAd);
                    loader.callback.apply(event);
                }
        }
    }

    @Override
    public final void onADStatusChanged() {
    }

    @Override
    public final void onButtonClick(int position) {
        // Fires id 8212 through the init callback, with the clicked position under 8095, only when
        // both the config and its callback are present.
        if (((MediationInitTask) target).config != null
                && ((MediationInitTask) target).config.getInitCallback() != null) {
            final SparseArray<Object> event = new SparseArray<>();
            util.StatementHelpers.putEventIdAndType(8212, event, -99999987, -99999985, Void.class);
            event.put(8095, position);
            ((MediationInitTask) target).config.getInitCallback().apply(event);
        }
    }

    @Override
    public final void onFailure(AuthResult result) {
        // Result code 0 is Activity.RESULT_CANCELED. The intent carries the failure's error code
        // and message, and the activity finishes.
        AuthResult failure = (AuthResponse) result;
        Intent intent = com.dream.baselib.utils.KeyValueStore.signInErrorIntent(failure.errorCode,
                failure.errorMessage());
        ((WebViewActivity) target).setResult(0, intent);
        ((WebViewActivity) target).finish();
    }

    @Override
    public final void onNoAD(AdError adError) {
        // Type 21 reports to the banner adapter once, guarded by notified. Type 28 and the
        // interstitial default both send id 60001 with the wrapped error under 50006, each to its
        // own target's callback.
        switch (type) {
            case 21:
                MediationBannerAd bannerAd = ((MediationBannerAd) target);
                if (!bannerAd.notified){
                    bannerAd.notified = true;
                    // A null adError is reported as code -1 with a fixed message.
                    bannerAd.loader.adapter.notifyAdFailed(adError!=null?adError.getErrorCode():-1,adError!=null?adError.getErrorMsg():"位置错误");
                }
                break;
            case 28:
                AdLogger.logDebug("onNoAD adError = " + adError);
                NativeAdListHolder nativeLoader = ((NativeAdListHolder) target);
                if (nativeLoader.callback != null) {
                    final SparseArray<Object> event = new SparseArray<>();
                    event.put(-99999987, 60001);
                    event.put(-99999985, null);
                    event.put(50006, new AdErrorWrapper(adError));
                    nativeLoader.callback.apply(event);
                }
                break;
            default:
                AdLogger.logDebug("adnOnError adError = " + adError);
                GdtInterstitialLoader loader = ((GdtInterstitialLoader) target);
                if (loader.callback != null) {
                    final SparseArray<Object> event = new SparseArray<>();
                    event.put(-99999987, 60001);
                    event.put(-99999985, null);
                    event.put(50006, new AdErrorWrapper(adError));
                    loader.callback.apply(event);
                }
        }
    }

    @Override
    public final void onRenderFail() {

    }

    @Override
    public final void onRenderSuccess() {

    }

    @Override
    public final void onSuccess(AuthResult result) {
        // Result code -1 is Activity.RESULT_OK. The result JSON goes into the intent as a string
        // under "extra_oauth_result_json", and the activity finishes.
        AuthResponse response = (AuthResponse) result;
        Intent intent = new Intent();
        intent.putExtra("extra_oauth_result_json", response.resultJson.toString());
        ((WebViewActivity) target).setResult(-1, intent);
        ((WebViewActivity) target).finish();
    }

    @Override
    public final void onVideoCached() {
        AdLogger.logDebug("adn onVideoCached");
        // Mirrors the interstitial branch of onADReceive, but with id 60003: prepareAd runs first,
        // then the ad goes under 50005.
        GdtInterstitialLoader loader = ((GdtInterstitialLoader) target);
        if (loader.callback != null) {
            loader.prepareAd();

            final SparseArray<Object> event = new SparseArray<>();
            event.put(-99999987, 60003);
            event.put(-99999985, null);
            event.put(50005, loader.interstitialAd);
            loader.callback.apply(event);
        }
    }

    @Override
    public final void onVideoComplete(NativeExpressADView view) {
    }

    @Override
    public final void onVideoError(NativeExpressADView view, AdError adError) {
    }

    @Override
    public final void onVideoInit(NativeExpressADView view) {
    }

    @Override
    public final void onVideoLoading(NativeExpressADView view) {
    }

    @Override
    public final void onVideoPageClose(NativeExpressADView view) {
    }

    @Override
    public final void onVideoPageOpen(NativeExpressADView view) {
    }

    @Override
    public final void onVideoPause(NativeExpressADView view) {
    }

    @Override
    public final void onVideoReady(NativeExpressADView view, long videoDuration) {
    }

    @Override
    public final void onVideoStart(NativeExpressADView view) {
    }

    @Override
    public final void onVideoCached(NativeExpressADView view) {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any Throwable leaves this method
        // as it is, checked or not.
        throw (T) thrown;
    }
}
