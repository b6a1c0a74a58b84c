package factory;

/** Makes the objects a pool hands out (Glide's FactoryPools.Factory). */
public interface ObjectFactory {
    Object createDigest();
}
