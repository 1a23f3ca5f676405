package vg;

/** Adapter, not Kotlin itself: kotlin.UnsignedKt functions under R8's merged name `vg.a2_2`. */
public final class a2_2 {
    private a2_2() {}

    /** ulongToString(value, base) */
    public static String g0(int base, long value) {
        return kotlin.UnsignedKt.ulongToString(value, base);
    }

    /** A material icon merged here by R8: Icons.Filled.Warning (the mark of a danmaku load that failed). */
    public static i2.f_2 D() {
        return new i2.f_2(androidx.compose.material.icons.filled.WarningKt.getWarning(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** NavGraphBuilder.composable(route, content), navigation-compose's other parameters left to their defaults */
    public static void m(androidx.navigation.NavGraphBuilder builder, String route, Object content) {
        androidx.navigation.compose.NavGraphBuilderKt.composable(builder, route, java.util.Collections.emptyList(),
                java.util.Collections.emptyList(), null, null, null, null, null,
                (kotlin.jvm.functions.Function4) r1.c_2.content(content));
    }
}
