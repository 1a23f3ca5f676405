package danmu;

import engine.SeekBuffer;
import engine.VideoPlayer;

import config.DanmuController;

import io.SourceLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import model.DanmuTime;

import widget.BaseView;

/**
 * The danmaku views' lambdas (R8 merged them); {@code kind} picks the body: 0 the player (the view
 * itself), 1 the seek buffer, 2 and 3 the change listeners of the surface and plain views, 4 the
 * display settings, 5 the file loader, 6 the player callback, 29 the plain view's resume retry.
 */
public final class InitLambda implements Function0<Object>, VideoPlayer.Callback, Runnable {
    public final Object target;
    public final int kind;

    public InitLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return (VideoPlayer) ((DanmuViewImpl) target).view;
            case 1:
                return new SeekBuffer();
            case 2:
                ((DanmuSurfaceView) target).updateRefreshRate();
                return Unit.INSTANCE;
            case 3:
                ((DanmuView) target).invalidate();
                return Unit.INSTANCE;
            case 4:
                return new DanmuController();
            case 5:
                return SourceLoader.instance();
            default:
                throw new IllegalStateException("InitLambda kind " + kind + " is no Function0");
        }
    }

    /**
     * The comments are parsed: playback starts at the pending seek position, and pauses again when
     * it should not play on load.
     */
    @Override
    public void prepared() {
        DanmuViewImpl impl = (DanmuViewImpl) target;
        impl.ready = true;
        impl.getPlayer().prepare();
        impl.getPlayer().start();
        long position = impl.pendingSeekPosition;
        if (position != -1) {
            impl.getPlayer().seekTo(position);
            impl.pendingSeekPosition = -1L;
        }
        if (!impl.playWhenLoaded) {
            impl.getPlayer().pause();
        }
        impl.changedListener.invoke();
    }

    /** The comments follow the player's clock when one is set. */
    @Override
    public void updateTimer(DanmuTime timer) {
        DanmuViewImpl impl = (DanmuViewImpl) target;
        if (impl.timer != null) {
            timer.timeMs = impl.timer.getCurrentPosition();
        }
    }

    @Override
    public void run() {
        BaseView view = (BaseView) target;
        view.resume();
    }
}
