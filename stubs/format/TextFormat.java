package format;

/** R8 outline helper under the name the decompiled sources call `format.TextFormat`. */
public final class TextFormat {
    private TextFormat() {}

    /** Appends a string and a char and returns the whole text. */
    public static String appendStringAndBuild(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }
}
