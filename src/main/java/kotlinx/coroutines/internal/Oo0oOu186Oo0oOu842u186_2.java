package kotlinx.coroutines.internal;

/** A segment of the app's own segmented queue: a numbered slot block. */
public class Oo0oOu186Oo0oOu842u186_2 {
    public final long id;

    public Oo0oOu186Oo0oOu842u186_2(long id) {
        this.id = id;
    }
}
