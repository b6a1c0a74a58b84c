package factory;

/** Creates the component registry. */
public interface ComponentFactory {
    /**
     * The registry comes back as Object; this interface does not fix its type.
     */
    Object createRegistry();
}
