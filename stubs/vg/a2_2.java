package vg;

/** Adapter, not Kotlin itself: kotlin.UnsignedKt functions under R8's merged name `vg.a2_2`. */
public final class a2_2 {
    private a2_2() {}

    /** ulongToString(value, base) */
    public static String g0(int base, long value) {
        return kotlin.UnsignedKt.ulongToString(value, base);
    }
}
