package kotlinx.coroutines.internal;

/** Markers of the app's own segmented queue. */
public final class SegmentQueueMarkers {
    /** The "closed" marker: stands where a segment would be once the queue is closed. */
    public static final Object CLOSED = new Object() {
        // Named so the marker reads as CLOSED in logs and debuggers.
        @Override
        public String toString() {
            return "CLOSED";
        }
    };

    private SegmentQueueMarkers() {
    }
}
