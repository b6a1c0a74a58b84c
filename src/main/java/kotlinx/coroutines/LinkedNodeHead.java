package kotlinx.coroutines;

/** The head node of the app's own linked node list; it holds an optional value. */
public class LinkedNodeHead {
    public Object value;
    /**
     * A new head links to itself both ways, which isEmpty reads as an empty list.
     */
    public LinkedNodeHead next = this;
    public LinkedNodeHead prev = this;

    public LinkedNodeHead(Object value) {
        this.value = value;
    }

    public boolean isEmpty() {
        return next == this;
    }
}
