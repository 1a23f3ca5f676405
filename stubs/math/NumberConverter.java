package math;

/** Adapter, not Kotlin itself: kotlin.math's roundToInt under the facade name the decompiled Java calls. */
public final class NumberConverter {
    private NumberConverter() {}

    /** Float.roundToInt() */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
