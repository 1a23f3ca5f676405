package y3;

/** Stand-in for an R8 outline helper (`y3.k_2`): `d` is the ordinal of an enum that R8 unboxed to ordinal + 1. */
public final class k_2 {
    private k_2() {}

    public static int d(int unboxed) {
        return unboxed - 1;
    }
}
