package k6;

/** Stand-in for a Media3 player's allocation usage record (package-private there): the allocations it holds. */
public class PlaybackRecord {
    public int count;
}
