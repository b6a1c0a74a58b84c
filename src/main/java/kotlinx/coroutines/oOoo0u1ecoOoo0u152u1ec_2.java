package kotlinx.coroutines;

/** The head node of the app's own linked node list; it holds an optional value. */
public class oOoo0u1ecoOoo0u152u1ec_2 {
    public Object value;
    public oOoo0u1ecoOoo0u152u1ec_2 next = this;
    public oOoo0u1ecoOoo0u152u1ec_2 prev = this;

    public oOoo0u1ecoOoo0u152u1ec_2(Object value) {
        this.value = value;
    }

    public boolean isEmpty() {
        return next == this;
    }
}
