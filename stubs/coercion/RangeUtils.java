package coercion;

import kotlin.ranges.RangesKt;

/** Adapter, not Kotlin itself: kotlin.ranges' coerceIn under the facade name the app's Java calls. */
public final class RangeUtils {
    private RangeUtils() {}

    /** coerceIn(Int, Int, Int) */
    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** coerceIn(Int, Int, Int) */
    public static int coerceInInt(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** coerceIn(Float, Float, Float) */
    public static float coerceInFloat(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
