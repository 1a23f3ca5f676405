/*
 * Owns one NativePreloader. start() spreads an MpvPreloadRequest into the native argument list
 * along with the fixed timeout and TLS flag, and returns the native status; MpvPreloadController
 * counts only 0 as accepted. close() closes the native object.
 */
package player;

import com.ixvivan.preloader.NativePreloader;

/**
 * mpv 原生预加载句柄的包装；由 MpvPreloadController 创建和释放。
 */
public final class Preloader implements AutoCloseable {

    public final NativePreloader preloader;

    public Preloader(NativePreloader preloader) {
        this.preloader = preloader;
    }

    public final int start(MpvPreloadRequest request) {
        return preloader.start(
                request.sourceUrl,
                request.cacheDirectory,
                request.cacheKey,
                request.startPositionMs,
                MpvPreloadRequest.CONNECT_TIMEOUT_MS,
                request.userAgent,
                request.httpProxy,
                MpvPreloadRequest.TLS_VERIFY
        );
    }

    @Override
    public final void close() {
        preloader.close();
    }
}
