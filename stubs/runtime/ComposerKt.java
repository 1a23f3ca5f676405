package runtime;

/** Adapter, not Compose itself: the runtime's updateChangedFlags under the class name the sources give it (see j1.b_2.B). */
public final class ComposerKt {
    private ComposerKt() {}

    /** updateChangedFlags(flags) */
    public static int updateChangedFlags(int flags) {
        return j1.b_2.B(flags);
    }
}
