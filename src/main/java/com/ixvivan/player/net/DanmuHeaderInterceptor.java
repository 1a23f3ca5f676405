package com.ixvivan.player.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Sends every request of the danmaku client with the given User-Agent ("Hills/android &lt;version&gt;"). */
public final class DanmuHeaderInterceptor implements Interceptor {
    public final String userAgent;

    public DanmuHeaderInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build());
    }
}
