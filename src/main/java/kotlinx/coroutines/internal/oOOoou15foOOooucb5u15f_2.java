package kotlinx.coroutines.internal;

/** Markers of the app's own segmented queue. */
public final class oOOoou15foOOooucb5u15f_2 {
    /** The "closed" marker: stands where a segment would be once the queue is closed. */
    public static final Object oOooOęoOooOၑę = new Object() {
        @Override
        public String toString() {
            return "CLOSED";
        }
    };

    private oOOoou15foOOooucb5u15f_2() {
    }
}
