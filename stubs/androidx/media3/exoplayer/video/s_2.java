package androidx.media3.exoplayer.video;

import android.os.Handler;

import androidx.media3.common.util.HandlerWrapper;

import java.util.concurrent.Executor;

/**
 * Stand-in for an R8-merged Media3 class under R8's name `androidx.media3.exoplayer.video.s_2`: an
 * Executor that posts to a handler (kind 2 a Media3 HandlerWrapper, kind 3 an Android Handler).
 */
public final class s_2 implements Executor {
    private final Object handler;
    private final int kind;

    public s_2(Object handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        if (kind == 2) {
            ((HandlerWrapper) handler).post(command);
        } else {
            ((Handler) handler).post(command);
        }
    }
}
