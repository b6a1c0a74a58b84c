package textutil;

/** Outlined string building. */
public final class Texts {

    private Texts() {
    }

    /** sb + n + end. */
    public static String appendAndBuild(StringBuilder sb, int n, String end) {
        // Appends to the caller's builder, so sb keeps n and end afterwards.
        sb.append(n);
        sb.append(end);
        return sb.toString();
    }
}
