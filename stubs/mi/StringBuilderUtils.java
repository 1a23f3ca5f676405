package mi;

/** Stand-in for an R8 outline helper (`mi.StringBuilderUtils`), written again from its call sites. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {}

    /** A string built in a StringBuilder of the given capacity. */
    public static String buildWithCapacity(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }
}
