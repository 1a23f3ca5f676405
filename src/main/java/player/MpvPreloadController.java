/*
 * Keeps at most one native preload current for the player. preload() cancels and closes any
 * current handle and bumps generation. It then builds a new Preloader through handleFactory, using
 * a GenerationHandleFactory bound to that generation, and starts it. close() and preload() both
 * require the main-looper thread. After close(), further preload calls do nothing.
 */
package player;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import playback.PreloadCallback;
import preload.GenerationHandleFactory;
import support.StringBuilderUtils;

/**
 * mpv 原生预加载的生命周期所有者。
 *
 * 本类负责创建、替换、取消和关闭预加载句柄；每次替换都会递增代次。
 */
public final class MpvPreloadController implements AutoCloseable {

    private static final String TAG = "MpvPreloadController";

    public final Handler handler;
    /**
     * 根据带代次的结果回调创建预加载句柄。
     */
    public final kotlin.jvm.functions.Function1 handleFactory;
    /**
     * Advanced by every reset, so each preload receives a number that no earlier call used.
     */
    public long generation;
    public Preloader currentHandle;
    public PreloadCallback currentCallback;
    public boolean closed;

    public MpvPreloadController() {
        this.handler = new Handler(Looper.getMainLooper());
        this.handleFactory = new SwitchCallback(2);
    }

    /**
     * Cancels first when asked, and still closes the handle if cancel throws. Any Exception or
     * LinkageError from either step is logged rather than thrown.
     */
    public static void releaseHandle(Preloader handle, boolean cancel) {
        try {
            if (cancel) {
                try {
                    handle.preloader.cancel();
                } catch (Throwable throwable) {
                    StringBuilderUtils.close(handle);
                    throw throwable;
                }
            }
            StringBuilderUtils.close(handle);
        } catch (Exception exception) {
            Log.w(TAG, "清理预加载失败", exception);
        } catch (LinkageError error) {
            Log.w(TAG, "清理预加载原生接口不可用", error);
        }
    }

    public final void checkThread() {
        if (Thread.currentThread() != handler.getLooper().getThread()) {
            throw new IllegalStateException("预加载控制器必须在播放器所属线程调用");
        }
    }

    @Override
    public final void close() {
        checkThread();
        if (closed) {
            return;
        }
        closed = true;
        reset();
    }

    public final void reset() {
        // Incremented before the old handle is released, so the number that handle was created
        // with is no longer current.
        generation++;
        currentCallback = null;
        Preloader handle = currentHandle;
        currentHandle = null;
        if (handle != null) {
            releaseHandle(handle, true);
        }
    }

    /**
     * 取消任何已有预加载后，为新媒体创建独立代次的预加载实例。
     */
    public final void preload(MpvPreloadRequest request, PreloadCallback callback) {
        checkThread();
        if (closed) {
            return;
        }
        // reset runs before the factory call, so any previous preload is already cancelled and the
        // new handle gets a fresh generation.
        reset();
        long preloadGeneration = generation;
        Preloader handle;
        try {
            handle = (Preloader) handleFactory.invoke(new GenerationHandleFactory(this, preloadGeneration));
        } catch (Exception exception) {
            Log.w(TAG, "创建预加载实例失败", exception);
            return;
        } catch (LinkageError error) {
            Log.w(TAG, "预加载原生库不可用", error);
            return;
        }
        currentHandle = handle;
        currentCallback = callback;
        int status;
        try {
            status = handle.start(request);
        } catch (Exception exception) {
            // A handle that failed to start is only closed, not cancelled, and both fields are
            // cleared; generation is not bumped again.
            releaseHandle(handle, false);
            currentHandle = null;
            currentCallback = null;
            Log.w(TAG, "预加载启动失败", exception);
            return;
        } catch (LinkageError error) {
            releaseHandle(handle, false);
            currentHandle = null;
            currentCallback = null;
            Log.w(TAG, "预加载原生接口不可用", error);
            return;
        }
        // A non-zero status from the native start is treated as a refusal and cleaned up the same
        // way as a thrown failure.
        if (status != 0) {
            releaseHandle(handle, false);
            currentHandle = null;
            currentCallback = null;
            Log.w(TAG, "原生预加载启动被拒绝，状态码：" + status);
        }
    }

}
