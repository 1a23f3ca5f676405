// Stand-in for the danmaku renderer (no registry serves it): a SurfaceView that draws comments on
// its surface, one frame per display tick while playing.
package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;

import config.DanmuController;
import engine.VideoPlayer;
import model.DanmuItem;
import parser.DanmuBase;

public class BaseSurfaceView extends SurfaceView implements SurfaceHolder.Callback, VideoPlayer {
    public boolean drawingCacheEnabled;
    public boolean danmakuVisible;
    public int drawingThreadType;
    public SurfaceHolder surfaceHolder;
    public ViewRenderer renderer;
    private boolean surfaceReady;
    private final Runnable frame = this::drawFrame;

    public BaseSurfaceView(Context context) {
        super(context);
    }

    /** Draws one frame on the surface when it is valid. */
    public void drawFrame() {
        if (!surfaceReady || surfaceHolder == null) {
            return;
        }
        Canvas canvas = surfaceHolder.lockCanvas();
        if (canvas == null) {
            return;
        }
        try {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            if (danmakuVisible) {
                renderer.draw(canvas);
            }
        } finally {
            surfaceHolder.unlockCanvasAndPost(canvas);
        }
        if (renderer.playing) {
            postOnAnimation(frame);
        }
    }

    @Override public void surfaceCreated(SurfaceHolder holder) { surfaceReady = true; drawFrame(); }
    @Override public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) { drawFrame(); }
    @Override public void surfaceDestroyed(SurfaceHolder holder) { surfaceReady = false; removeCallbacks(frame); }

    /** Stops drawing and drops the comments. */
    public void stop() {
        removeCallbacks(frame);
        renderer.release();
    }

    @Override public void setCallback(Callback callback) { renderer.callback = callback; }
    @Override public void load(DanmuBase parser, DanmuController controller) { renderer.load(parser, controller); }
    @Override public void prepare() { }
    @Override public void start() { renderer.start(); post(frame); }
    @Override public void pause() { renderer.pause(); }
    @Override public void resume() { renderer.resume(); post(frame); }
    @Override public void seekTo(long positionMs) { renderer.seekTo(positionMs); post(frame); }
    @Override public void show() { danmakuVisible = true; renderer.shown = true; post(frame); }
    @Override public void hide() { danmakuVisible = false; renderer.shown = false; post(frame); }
    @Override public void release() { stop(); }
    @Override public void reset() { renderer.reset(); }
    @Override public boolean isReady() { return renderer.ready; }
    @Override public boolean isShown() { return danmakuVisible && super.isShown(); }
    @Override public long getCurrentTime() { return renderer.getCurrentTime(); }
    @Override public List<DanmuItem> getVisibleItems(long positionMs) { return renderer.getVisibleItems(positionMs); }
}
