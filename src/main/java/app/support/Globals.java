package app.support;

import app.cache.HttpDiskCache;

/**
 * Process-wide values of the player screens: the HTTP disk cache that the first player screen opens
 * (filesDir/http_cache), and lazy values made through kotlin.LazyKt.
 */
public final class Globals {
    public static HttpDiskCache httpCache;

    private Globals() {}

    /** lazy(initializer), synchronized */
    public static <T> kotlin.Lazy<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
