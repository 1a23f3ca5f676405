package math;

/** The volume boost: mpv's volume-gain in decibels for a volume given in percent. */
public final class MathUtils {
    private MathUtils() {}

    /** 100 % is 0 dB, 200 % about +6 dB. */
    public static double gainFromPercent(int percent) {
        return 20.0 * Math.log10(percent / 100.0);
    }
}
