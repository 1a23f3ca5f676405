package f1;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.Composer;

/**
 * Facade: material3's SliderDefaults under R8's name `f1.y3_2`, taking the app's Composer (see j1.s_2). The colors
 * function with colour arguments has a mangled name (colors-q0g_0yA), called through a MethodHandle.
 */
public final class y3_2 {
    /** R8's read of SliderDefaults' instance; its value is never used */
    public static final y3_2 a = new y3_2();

    private static final MethodHandle COLORS;

    static {
        try {
            COLORS = MethodHandles.publicLookup().findVirtual(SliderDefaults.class, "colors-q0g_0yA",
                    MethodType.methodType(SliderColors.class, long.class, long.class, long.class, long.class, long.class,
                            long.class, long.class, long.class, long.class, long.class, Composer.class, int.class,
                            int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private y3_2() {}

    /** SliderDefaults.colors() */
    public static p3_2 d(j1.s_2 composer) {
        SliderColors colors = SliderDefaults.INSTANCE.colors(composer.real, 0);
        composer.sync();
        return new p3_2(colors);
    }

    /**
     * SliderDefaults.colors(thumbColor, activeTrackColor, activeTickColor, inactiveTrackColor, inactiveTickColor,
     * disabledThumbColor, disabledActiveTrackColor, disabledActiveTickColor, disabledInactiveTrackColor,
     * disabledInactiveTickColor); R8 dropped activeTrackColor and inactiveTrackColor, which the defaults mask (bits
     * 1 and 3) leaves at their defaults.
     */
    public static p3_2 e(long thumbColor, long activeTickColor, long inactiveTickColor, long disabledThumbColor,
            long disabledActiveTrackColor, long disabledActiveTickColor, long disabledInactiveTrackColor,
            long disabledInactiveTickColor, j1.s_2 composer, int defaults) {
        SliderColors colors;
        try {
            colors = (SliderColors) COLORS.invokeExact(SliderDefaults.INSTANCE, thumbColor, 0L, activeTickColor, 0L,
                    inactiveTickColor, disabledThumbColor, disabledActiveTrackColor, disabledActiveTickColor,
                    disabledInactiveTrackColor, disabledInactiveTickColor, composer.real, 0, 0, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        composer.sync();
        return new p3_2(colors);
    }
}
