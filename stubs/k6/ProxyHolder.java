package k6;

import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

import java.util.HashMap;

/**
 * Stand-in for the Media3 load control internals (package-private, not in Media3 1.11) that share one
 * allocator between players: the shared allocator and each player's usage record.
 */
public class ProxyHolder {
    public DefaultAllocator backend;
    public final HashMap<PlayerId, PlaybackRecord> usageMap = new HashMap<>();
}
