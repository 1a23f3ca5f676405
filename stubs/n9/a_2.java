package n9;

/** Adapter, not Media3 itself: androidx.media3.common.util.Assertions under R8's name `n9.a_2`. */
public final class a_2 {
    private a_2() {}

    /** checkState(expression) */
    public static void D(boolean expression) {
        androidx.media3.common.util.Assertions.checkState(expression);
    }

    /** A material icon merged here by R8: Icons.Filled.RadioButtonUnchecked (the mark of an unselected track). */
    public static i2.f_2 W() {
        return new i2.f_2(androidx.compose.material.icons.filled.RadioButtonUncheckedKt.getRadioButtonUnchecked(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** A material icon merged here by R8: Icons.Filled.Subtitles (the subtitle track section's header). */
    public static i2.f_2 L() {
        return new i2.f_2(androidx.compose.material.icons.filled.SubtitlesKt.getSubtitles(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** A material icon merged here by R8: Icons.Filled.KeyboardArrowDown (a closed menu). */
    public static i2.f_2 K() {
        return new i2.f_2(androidx.compose.material.icons.filled.KeyboardArrowDownKt.getKeyboardArrowDown(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
