/*
 * Finds an image's type by passing the header parsers and one of three sources to Glide's
 * ImageHeaderParserUtils.getType: a byte buffer, a stream read with an array pool, or a file
 * descriptor. Each overload casts the raw List to a list of ImageHeaderParser, so the list should
 * hold only parsers.
 */
package loading;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.UncheckedDescriptorRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/** Glide's ImageHeaderParserUtils.getType under the name ImageSource uses: the parsers' first known type. */
public final class ImageTypeResolver {

    private ImageTypeResolver() {
    }

    @SuppressWarnings("unchecked")
    public static ImageHeaderParser.ImageType getType(List parsers, ByteBuffer buffer) throws IOException {
        return ImageHeaderParserUtils.getType((List<ImageHeaderParser>) parsers, buffer);
    }

    @SuppressWarnings("unchecked")
    public static ImageHeaderParser.ImageType getType(List parsers, InputStream stream, ArrayPool pool) throws IOException {
        return ImageHeaderParserUtils.getType((List<ImageHeaderParser>) parsers, stream, pool);
    }

    @SuppressWarnings("unchecked")
    public static ImageHeaderParser.ImageType getType(List parsers, UncheckedDescriptorRewinder source, ArrayPool pool) throws IOException {
        // The descriptor from rewindAndGet is wrapped in Glide's ParcelFileDescriptorRewinder, the
        // source type that Glide's descriptor overload takes.
        ParcelFileDescriptor descriptor = source.rewindAndGet();
        return ImageHeaderParserUtils.getType((List<ImageHeaderParser>) parsers, new ParcelFileDescriptorRewinder(descriptor), pool);
    }
}
