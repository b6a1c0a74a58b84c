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
}
