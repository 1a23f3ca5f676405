package f3;

/**
 * Stand-in for Compose ui-text's TextRange as R8 boxed it (f3.o0_2): a selection packed as start (high
 * 32 bits) and end (low 32 bits); c = collapsed, e = max. Read by the copy lambda in StateEmitter mode 1.
 */
public final class o0_2 {
    public final long a;

    /** $stable */
    public static final int c = 0;

    public o0_2(long packed) {
        this.a = packed;
    }

    public static boolean c(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }

    /** min (start of the range) */
    public static int f(long packed) {
        return Math.min((int) (packed >> 32), (int) packed);
    }

    /** length */
    public static int d(long packed) {
        return Math.abs((int) packed - (int) (packed >> 32));
    }

    public static int e(long packed) {
        return Math.max((int) (packed >> 32), (int) packed);
    }
}
