package digest;

import factory.ObjectFactory;

/** A pool of digests made by factory on demand (Glide's FactoryPools.threadSafe pool). */
public final class DigestPool {
    public final ObjectFactory factory;

    public DigestPool(ObjectFactory factory) {
        this.factory = factory;
    }

    public DigestHolder acquire() {
        return (DigestHolder) factory.createDigest();
    }
}
