package app.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Takes the per-call "X-Cache-Mode" header off a request before it leaves; "CACHE_FIRST" lets a
 * stored response be used as it is (max-stale), any other mode asks the network.
 */
public final class CacheInterceptor implements Interceptor {
    public final int kind;

    public CacheInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String mode = request.header("X-Cache-Mode");
        if (mode == null) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder().removeHeader("X-Cache-Mode");
        if ("CACHE_FIRST".equals(mode)) {
            builder.header("Cache-Control", "max-stale=2147483647");
        }
        return chain.proceed(builder.build());
    }
}
