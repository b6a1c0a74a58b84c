package load;

/** An encoder that names its encode strategy. */
public interface StrategyEncoder {
    EncodeMode getEncodeStrategy(EncodeOptions options);
}
