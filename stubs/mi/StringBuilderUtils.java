package mi;

/** Stand-in for an R8 outline helper (`mi.StringBuilderUtils`), written again from its call sites. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {}

    /** A string built in a StringBuilder of the given capacity. */
    public static String buildWithCapacity(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }

    /** The error of a failed cast of the iterator's next element (R8 outline). */
    public static RuntimeException castError(java.util.Iterator iterator) {
        Object next = iterator.next();
        return new ClassCastException(next == null ? "null" : next.getClass().getName());
    }
}
