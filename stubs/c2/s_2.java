package c2;

/**
 * Adapter: a boxed Color as the decompiled Java sees it (R8's box class of the value class Color, `c2.s_2`,
 * the packed value in {@code a}), with Color's renamed constants and functions. The runtime's own box
 * (androidx.compose.ui.graphics.Color) becomes one of these where a library value is read ({@link #of}).
 */
public final class s_2 {
    /** Black */
    public static final long b = ColorShims.black();
    /** Yellow */
    public static final long d = ColorShims.yellow();
    /** Transparent */
    public static final long f = ColorShims.transparent();
    /** Unspecified */
    public static final long g = ColorShims.unspecified();

    /** The packed value. */
    public final long a;

    public s_2(long value) {
        this.a = value;
    }

    /** The app's box of the runtime's boxed Color. */
    public static s_2 of(Object color) {
        return color instanceof s_2 ? (s_2) color : new s_2(ColorShims.unbox(color));
    }

    /** copy(alpha = alpha) */
    public static long b(long color, float alpha) {
        return ColorShims.copyAlpha(color, alpha);
    }

    /** equals (Color.equals-impl0 of two packed colors) */
    public static boolean c(long first, long second) {
        return first == second;
    }

    /** alpha */
    public static float d(long color) {
        return ColorShims.alpha(color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s_2 && ((s_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
