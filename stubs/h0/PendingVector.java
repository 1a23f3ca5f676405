package h0;

/** Stand-in for Compose foundation's BringIntoViewRequestPriorityQueue (internal): its requests vector. No app code makes one. */
public class PendingVector {
    public collections.ItemVector<Object> items = new collections.ItemVector<>(new Object[16]);
}
