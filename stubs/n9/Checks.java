package n9;

/** Adapter, not Media3 itself: Media3's Assertions and Guava's Preconditions under the name the sources give them. */
public final class Checks {
    private Checks() {}

    /** Assertions.checkArgument(expression) */
    public static void checkArgument(boolean expression) {
        androidx.media3.common.util.Assertions.checkArgument(expression);
    }

    /** Preconditions.checkArgument(expression, template, arg) */
    public static void checkArgument(boolean expression, String template, Object arg) {
        com.google.common.base.Preconditions.checkArgument(expression, template, arg);
    }
}
