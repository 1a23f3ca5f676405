package support;

/**
 * Stand-in for the R8 outline helper that the decompiled sources call `support.StringBuilderUtils`,
 * written again from its call sites.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {}

    /** Closes a resource; a checked exception goes on unwrapped. */
    public static void close(AutoCloseable resource) {
        try {
            resource.close();
        } catch (Exception e) {
            throw StringBuilderUtils.<RuntimeException>sneaky(e);
        }
    }

    /** Gives a lease back by closing it. */
    public static void releaseLease(AutoCloseable lease) {
        close(lease);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
