/*
 * Wraps a native preloader handle. The constructor creates the handle with a result listener,
 * start and cancel act on it, and close releases it once and sets the field to zero. Start, cancel
 * and close all synchronize on the instance, so close cannot release the handle while one of the
 * others is using it.
 */
package com.ixvivan.preloader;

/**
 * Native 预加载器。
 *
 * <p>Java 层只负责创建、启动、取消和关闭 JNI 实例。</p>
 */
public final class NativePreloader implements AutoCloseable {

    static {
        // Both libraries load when the class initializes, mpv first, before any native method can
        // be called.
        System.loadLibrary("mpv");
        System.loadLibrary("preloader");
    }

    /**
     * 预加载结果回调。
     */
    public interface Listener {
        void onResult(int width, int height);
    }

    /** JNI 层返回的原生对象句柄；关闭后置 0，避免重复释放。 */
    private long handle;

    /**
     * 创建预加载器实例。
     *
     * @param listener 预加载结果回调
     */
    public NativePreloader(Listener listener) {
        this.handle = nativeCreate(listener);
        // A zero handle means native creation failed, so construction throws and no object exists
        // that could be closed.
        if (handle == 0L) {
            throw new IllegalStateException("创建 Native 预加载实例失败。");
        }
    }

    /**
     * 开始预加载 URL。
     *
     * @throws IllegalStateException 实例已关闭时
     */
    public synchronized int start(
            String url,
            String headerString,
            String hwdec,
            long startTimeMs,
            long startTimeSec,
            String vo,
            String demuxer,
            boolean demuxerReuse
    ) {
        // Unlike cancel, start throws on a closed instance rather than silently doing nothing.
        if (handle == 0L) {
            throw new IllegalStateException("实例已关闭。");
        }
        // The int result of nativeStart is returned unchanged.
        return nativeStart(handle, url, headerString, hwdec, startTimeMs, startTimeSec, vo, demuxer, demuxerReuse);
    }

    /**
     * 取消预加载；实例已关闭时不做任何事。
     */
    public synchronized void cancel() {
        if (handle != 0L) {
            nativeCancel(handle);
        }
    }

    /**
     * 关闭原生预加载器；重复调用不会再次释放。
     */
    @Override
    public synchronized void close() {
        if (handle != 0L) {
            // The field is set to zero before nativeClose runs, so even if nativeClose throws,
            // later calls already see a closed instance.
            long current = handle;
            handle = 0L;
            nativeClose(current);
        }
    }

    /** 创建 JNI 侧预加载实例；失败时返回 0。 */
    private static native long nativeCreate(Listener listener);
    /** 启动一次预加载任务。 */
    private static native int nativeStart(
            long handle,
            String url,
            String headerString,
            String hwdec,
            long startTimeMs,
            long startTimeSec,
            String vo,
            String demuxer,
            boolean demuxerReuse
    );
    /** 取消当前任务。 */
    private static native void nativeCancel(long handle);
    /** 销毁 JNI 实例。 */
    private static native void nativeClose(long handle);
}
