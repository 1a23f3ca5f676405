package al;

/** Stand-in for the R8-merged holder of material-icon caches (`al.f0_2`): each field keeps an icon once built. */
public final class f0_2 {
    private f0_2() {}

    /** Filled.OfflineBolt */
    public static i2.f_2 a;
    /** Outlined.LockOpen */
    public static i2.f_2 c;
}
