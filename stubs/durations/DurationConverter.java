package durations;

import kotlin.time.DurationUnit;

/** Adapter, not Kotlin itself: kotlin.time.DurationKt under the name the sources give it; a Duration is its raw long. */
public final class DurationConverter {
    private DurationConverter() {}

    /** Int.toDuration(unit) */
    public static long toDuration(int value, DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, unit);
    }

    /** Long.toDuration(unit) */
    public static long toDuration(long value, DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, unit);
    }
}
