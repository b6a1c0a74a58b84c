package androidx.constraintlayout.core;

/** Outlined string building. */
public final class StringHelpers {

    private StringHelpers() {
    }

    // sb + text + end, e.g. "<" + name + '>'.
    public static String appendAndBuild(StringBuilder sb, String text, char end) {
        // Appends to sb itself, so the caller's builder keeps text and end afterwards.
        sb.append(text);
        sb.append(end);
        return sb.toString();
    }

    // s without its last count characters; unused is always 0 at the call sites.
    public static String dropLast(String s, int count, int unused) {
        // A count above the length throws StringIndexOutOfBoundsException. For example, "abc" with
        // 1 gives "ab".
        return s.substring(0, s.length() - count);
    }

    // a + b.
    public static String concat(String a, String b) {
        return a + b;
    }
}
