package app.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends every request that names no User-Agent of its own with the given one. Kind 2 carries the player's own user agent (the
 * Emby/Jellyfin and playback clients); kinds 1 and 0 carry "Hills v&lt;version&gt;" for the
 * OpenSubtitles and ASSRT clients, whose API credentials are not in this code.
 */
public final class HeaderInterceptor implements Interceptor {
    public final String userAgent;
    public final int kind;

    public HeaderInterceptor(String userAgent, int kind) {
        this.userAgent = userAgent;
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (chain.request().header("User-Agent") != null) {
            return chain.proceed(chain.request());
        }
        return chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build());
    }
}
