package f3;

/** Plain stand-in for Compose ui-text's AnnotatedString as R8 names it (`f3.g_2`) in the library kinds that read it: its text D. */
public final class g_2 implements CharSequence {
    public final String D;

    public g_2(String text) {
        this.D = text;
    }

    public static g_2 of(CharSequence text) {
        return text instanceof g_2 ? (g_2) text : new g_2(text.toString());
    }

    @Override public int length() { return D.length(); }
    @Override public char charAt(int index) { return D.charAt(index); }
    @Override public CharSequence subSequence(int start, int end) { return D.subSequence(start, end); }
    @Override public String toString() { return D; }
}
