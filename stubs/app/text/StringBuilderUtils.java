package app.text;

/** Stand-in for an R8 outline helper (`app.text.StringBuilderUtils`), written again from its call sites. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {}

    /** Appends two strings and returns the whole text. */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
