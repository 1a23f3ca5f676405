package al;

/** Stand-in for the R8-merged holder of material-icon caches (`al.f0_2`): each field keeps an icon once built. */
public final class f0_2 {
    private f0_2() {}

    /** Filled.OfflineBolt */
    public static i2.f_2 a;
    /** Outlined.LockOpen */
    public static i2.f_2 c;

    /** Filled.Settings, built on first use (the subtitle settings section's header) */
    public static i2.f_2 L() {
        return new i2.f_2(androidx.compose.material.icons.filled.SettingsKt.getSettings(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
