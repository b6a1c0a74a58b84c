package load;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;

/** An encoder that names its encode strategy. */
public interface StrategyEncoder {
    /**
     * The strategy may differ per request, depending on the options.
     */
    EncodeStrategy getEncodeStrategy(Options options);
}
