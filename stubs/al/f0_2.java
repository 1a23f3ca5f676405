package al;

/** Stand-in for the R8-merged holder of material-icon caches (`al.f0_2`): each field keeps an icon once built. */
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
}
