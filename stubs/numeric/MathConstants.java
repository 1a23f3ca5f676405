package numeric;

/** Adapter, not Kotlin itself: kotlin.math's internal constant LN2 under the name the sources give it. */
public final class MathConstants {
    private MathConstants() {}

    /** LN2: mpv's video-zoom is log2 of the scale */
    public static final double LOG_BASE = Math.log(2.0);
}
