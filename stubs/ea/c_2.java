package ea;

import android.net.Uri;

import coil.key.Keyer;
import coil.key.UriKeyer;
import coil.request.Options;

/**
 * Adapter, not Coil itself: coil.key's keyers as R8 merged them (ea = coil.key). Kind 1 is UriKeyer,
 * the cache key of a Uri, and hands on to Coil's own.
 */
public final class c_2 implements Keyer<Uri> {
    private final UriKeyer keyer = new UriKeyer();

    /** The kind R8 gave the merged keyers; the app makes kind 1 only. */
    public c_2(int kind) {
    }

    @Override
    public String key(Uri data, Options options) {
        return keyer.key(data, options);
    }
}
