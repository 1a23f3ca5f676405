package f3;

/** Stand-in for Compose ui-text's TextRange(start, end) as R8 left it (f3.f0_2.b): the packed selection of f3.o0_2. */
public final class f0_2 {
    private f0_2() {}

    public static long b(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
