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

    /** value.toDuration(unit) for an Int */
    public static long n0(int value, DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, unit);
    }
    /** Cache of the built Outlined.Lock icon (material-icons' backing field, merged here by R8). */
    public static i2.f_2 F;

    /** A material icon merged here by R8: Icons.Filled.Search (the danmaku search row). */
    public static i2.f_2 K() {
        return new i2.f_2(androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
