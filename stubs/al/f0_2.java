package al;

/** Stand-in for the R8-merged holder of material-icon caches (`al.f0_2`): each field keeps an icon once built; with navigation-compose's NavHost, which R8 merged here too. */
public final class f0_2 {
    private f0_2() {}

    /** Filled.OfflineBolt */
    public static i2.f_2 a;
    /** Outlined.LockOpen */
    public static i2.f_2 c;

    /** The selected text of a text field value (Compose's getSelectedText, which R8 merged here). */
    public static CharSequence K(w0.p0_2.Value value) {
        int start = (int) (value.b >> 32), end = (int) value.b;
        return value.a.subSequence(Math.min(start, end), Math.max(start, end));
    }

    /** Filled.Settings, built on first use (the subtitle settings section's header) */
    public static i2.f_2 L() {
        return new i2.f_2(androidx.compose.material.icons.filled.SettingsKt.getSettings(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /**
     * NavHost(navController, startDestination, modifier, contentAlignment, route, enterTransition, exitTransition,
     * popEnterTransition, popExitTransition, sizeTransform, builder); R8 dropped two of the transition slots, and the
     * app's calls leave every one from contentAlignment on at its default (the defaults mask).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(androidx.navigation.NavHostController navController, String startDestination,
            androidx.compose.ui.Modifier modifier, Object p3, Object p4, Object p5, Object p6, Object p7,
            kotlin.jvm.functions.Function1 builder, j1.s_2 composer, int changed, int defaults) {
        androidx.navigation.compose.NavHostKt.NavHost(navController, startDestination,
                modifier == null ? null : v1.r.unwrap(modifier), null, null, null, null, null, null, null, builder,
                composer.real, changed, 0, defaults);
        composer.sync();
    }
}
