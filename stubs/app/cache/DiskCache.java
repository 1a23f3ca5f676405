package app.cache;

/**
 * Stand-in for Coil's DiskLruCache (internal to coil), whose cleanup task R8 merged into SuspendTaskLambda
 * kind 0: the state that task reads and the two steps it runs. Only Coil makes such a cache and runs its
 * cleanup; the app never hands one over.
 */
public abstract class DiskCache {
    public boolean initialized;
    public boolean closed;
    public boolean trimFailed;
    public boolean rebuildFailed;
    /** operations since the journal was last written */
    public int operationCount;
    public okio.BufferedSink journalWriter;

    /** Evicts entries until the cache is within its size limit. */
    public abstract void trimToSize();

    /** Writes a new journal from the current entries. */
    public abstract void rebuildJournal();
}
