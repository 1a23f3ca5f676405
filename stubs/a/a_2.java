package a;

import kotlin.time.DurationUnit;

/** Adapter, not Kotlin itself: kotlin.time.DurationKt functions under R8's merged name `a.a_2` (a Duration as its raw long). */
public final class a_2 {
    private a_2() {}

    /** value.toDuration(unit) */
    public static long o0(long value, DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, unit);
    }

    /** value.toDuration(unit) for a Double */
    public static long m0(double value, DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, unit);
    }
}
