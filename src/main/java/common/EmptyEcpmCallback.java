package common;

/** Marker of the components that report no eCPM. */
public interface EmptyEcpmCallback {
}
