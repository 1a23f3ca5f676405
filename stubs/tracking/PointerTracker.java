package tracking;

/**
 * Stand-in for the tracker compose-foundation's internal drag node makes in its pointer block (invented name
 * {@code tracking.PointerTracker}, app.player.ui.PointerInputHandler's drag kind); no app code makes one.
 */
public final class PointerTracker {
    public final int kind;

    public PointerTracker(int kind) {
        this.kind = kind;
    }
}
