package text;

/**
 * Stand-in for the R8 outline helper that the decompiled sources call `text.StringHelper`, written
 * again from its call sites.
 */
public final class StringHelper {
    private StringHelper() {}

    /** One step of a data-class hash: (value.hashCode() + hash) * multiplier. */
    public static int hashString(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** Appends a boolean and a closing char, and returns the text. */
    public static String appendBooleanAndBuild(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }
}
