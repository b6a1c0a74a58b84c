package logging;

/** The logger handed along with a loaded bitmap. */
public interface AdLogger {
}
