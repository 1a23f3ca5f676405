package w0;

/**
 * Plain stand-in for Compose foundation's text-menu actions (internal there) under R8's `w0.i0_2`: the suspend
 * action of kind 1 (cut), 2 (copy) or 3 (paste) on a selection manager. Nothing in the build makes the
 * androidx.datastore.core.j kind that builds it.
 */
public class i0_2 {
    public final p0_2 manager;
    public final int kind;

    public i0_2(p0_2 manager, kotlin.coroutines.Continuation continuation, int kind) {
        this.manager = manager;
        this.kind = kind;
    }
}
