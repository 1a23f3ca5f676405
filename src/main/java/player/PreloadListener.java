/*
 * Adapts the native preloader's result callback to a two-argument function. It can also take that
 * function back out of the shared callback list, while holding the t1.m_2.c lock.
 */
package player;

import com.ixvivan.preloader.NativePreloader;

/**
 * 将原生预加载结果转发给回调。
 */
public final class PreloadListener implements NativePreloader.Listener {

    public final sk.n_2 callback;

    public PreloadListener(sk.n_2 callback) {
        this.callback = callback;
    }

    /**
     * 从共享回调列表中移除本回调。
     */
    public void unregister() {
        sk.n_2 callback = this.callback;
        synchronized (t1.m_2.c) {
            t1.m_2.h = gk.q.L0((Iterable) t1.m_2.h, callback);
        }
    }

    @Override
    public void onResult(int status, int transportMetadata) {
        callback.invoke(status, transportMetadata);
    }
}
