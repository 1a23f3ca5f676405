package app.dispatch3;

/** Stand-in for an R8-merged class used as a lock object (kind 28: Compose's locale cache lock). */
public final class SyncLock {
    public final int kind;

    public SyncLock(int kind) {
        this.kind = kind;
    }
}
