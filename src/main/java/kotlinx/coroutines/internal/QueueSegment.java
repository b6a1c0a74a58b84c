package kotlinx.coroutines.internal;

/** A segment of the app's own segmented queue: a numbered slot block. */
public class QueueSegment {
    /**
     * Final: a segment keeps its number for life.
     */
    public final long id;

    public QueueSegment(long id) {
        this.id = id;
    }
}
