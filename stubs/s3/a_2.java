package s3;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Adapter: a boxed Constraints as the decompiled Java sees it (R8's box of the value class Constraints, `s3.a_2`,
 * the packed value in {@code a}), with Constraints' renamed functions on packed values (mangled in the library:
 * called through MethodHandles).
 */
public final class a_2 {
    /** The packed value. */
    public final long a;

    public a_2(long value) {
        this.a = value;
    }

    private static final MethodHandle MIN_WIDTH = impl("getMinWidth-impl");
    private static final MethodHandle MAX_WIDTH = impl("getMaxWidth-impl");
    private static final MethodHandle MIN_HEIGHT = impl("getMinHeight-impl");
    private static final MethodHandle MAX_HEIGHT = impl("getMaxHeight-impl");
    private static final MethodHandle COPY;

    static {
        try {
            COPY = MethodHandles.publicLookup().findStatic(androidx.compose.ui.unit.Constraints.class, "copy-Zbe2FdA",
                    MethodType.methodType(long.class, long.class, int.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static MethodHandle impl(String name) {
        try {
            return MethodHandles.publicLookup().findStatic(androidx.compose.ui.unit.Constraints.class, name,
                    MethodType.methodType(int.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static int read(MethodHandle handle, long constraints) {
        try {
            return (int) handle.invokeExact(constraints);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /** minWidth */
    public static int j(long constraints) { return read(MIN_WIDTH, constraints); }
    /** maxWidth */
    public static int h(long constraints) { return read(MAX_WIDTH, constraints); }
    /** minHeight */
    public static int i(long constraints) { return read(MIN_HEIGHT, constraints); }
    /** maxHeight */
    public static int g(long constraints) { return read(MAX_HEIGHT, constraints); }

    /**
     * copy(minWidth, maxWidth, minHeight, maxHeight) with defaults: mask 1 = minWidth, 2 = maxWidth, 4 = minHeight,
     * 8 = maxHeight keep the constraints' own value.
     */
    public static long a(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        try {
            return (long) COPY.invokeExact(constraints,
                    (mask & 1) != 0 ? j(constraints) : minWidth, (mask & 2) != 0 ? h(constraints) : maxWidth,
                    (mask & 4) != 0 ? i(constraints) : minHeight, (mask & 8) != 0 ? g(constraints) : maxHeight);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
