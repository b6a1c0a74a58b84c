package resource;

/** A decoded resource (Glide's engine.Resource) as ImageSource names it: get() gives the object held. */
public interface ImageResource {
    /**
     * Returns the held object untyped; its class depends on what was decoded.
     */
    Object get();
}
