package engine;

/** The app's component registry, created by a component factory. */
public class ComponentRegistry {
}
