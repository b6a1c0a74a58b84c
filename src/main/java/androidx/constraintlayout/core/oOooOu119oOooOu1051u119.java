package androidx.constraintlayout.core;

/** Outlined string building. */
public final class oOooOu119oOooOu1051u119 {

    private oOooOu119oOooOu1051u119() {
    }

    // sb + text + end, e.g. "<" + name + '>'.
    public static String O0oo0ŴO0oo0ဉŴ(StringBuilder sb, String text, char end) {
        sb.append(text);
        sb.append(end);
        return sb.toString();
    }

    // s without its last count characters; unused is always 0 at the call sites.
    public static String O0OOoŨO0OOoચŨ(String s, int count, int unused) {
        return s.substring(0, s.length() - count);
    }

    // a + b.
    public static String O0o00ŬO0o00̹Ŭ(String a, String b) {
        return a + b;
    }
}
