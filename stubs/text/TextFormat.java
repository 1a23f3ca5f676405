package text;

/** Stand-in for an R8 outline helper (`text.TextFormat`), written again from its call site. */
public final class TextFormat {
    private TextFormat() {}

    /** The value between a prefix and a suffix: {@code prefix + value + suffix}. */
    public static String enclose(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
