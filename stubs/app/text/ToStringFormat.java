package app.text;

/** R8 outline helper under the name the decompiled sources call `app.text.ToStringFormat`. */
public final class ToStringFormat {
    private ToStringFormat() {}

    /** Appends the last value and the closing char and returns the whole text. */
    public static String appendClosing(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
