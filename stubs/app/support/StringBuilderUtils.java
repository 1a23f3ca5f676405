package app.support;

/**
 * Stand-in for an R8 outline helper (`app.support.StringBuilderUtils`), written again from its call sites.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {}

    /** The ordinal of an enum that R8 unboxed to ordinal + 1. */
    public static int ordinalOf(int unboxed) {
        return unboxed - 1;
    }
}
