package k1;

/** Stand-in for a Compose runtime Composer internal (its current context and active flag) that DeferredAction kind 11 swaps. No app code makes one. */
public class SnapshotStack {
    public ContextHolder current;
    public boolean active;
}
