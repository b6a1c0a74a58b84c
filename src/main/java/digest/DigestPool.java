package digest;

import com.bumptech.glide.util.pool.FactoryPools;

/** A pool of digests made by factory on demand (Glide's FactoryPools.threadSafe pool). */
public final class DigestPool {
    public final FactoryPools.Factory<Object> factory;

    public DigestPool(FactoryPools.Factory<Object> factory) {
        this.factory = factory;
    }

    public DigestHolder acquire() {
        // Each call creates through the factory. Any object other than a DigestHolder throws
        // ClassCastException.
        return (DigestHolder) factory.create();
    }
}
