// Stand-in for the danmaku renderer (no registry serves it): a View that draws comments in its
// normal draw pass.
package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.List;

import config.DanmuController;
import engine.VideoPlayer;
import model.DanmuItem;
import parser.DanmuBase;

public class BaseView extends View implements VideoPlayer {
    public boolean drawingCacheEnabled;
    public boolean danmakuVisible;
    public int drawingThreadType;
    public Object drawLock;
    public boolean drawFinished;
    public boolean requestedRender;
    public int resumeTryCount;
    public Runnable resumeRunnable;
    public long uiThreadId;
    public ViewRenderer renderer;

    public BaseView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (danmakuVisible && renderer != null) {
            renderer.draw(canvas);
        }
    }

    @Override public void setCallback(Callback callback) { renderer.callback = callback; }
    @Override public void load(DanmuBase parser, DanmuController controller) { renderer.load(parser, controller); }
    @Override public void prepare() { }
    @Override public void start() { renderer.start(); }
    @Override public void pause() { renderer.pause(); }
    @Override public void resume() { renderer.resume(); }
    @Override public void seekTo(long positionMs) { renderer.seekTo(positionMs); }
    @Override public void show() { danmakuVisible = true; renderer.shown = true; invalidate(); }
    @Override public void hide() { danmakuVisible = false; renderer.shown = false; invalidate(); }
    @Override public void release() { renderer.release(); invalidate(); }
    @Override public void reset() { renderer.reset(); }
    @Override public boolean isReady() { return renderer.ready; }
    @Override public boolean isShown() { return danmakuVisible && super.isShown(); }
    @Override public long getCurrentTime() { return renderer.getCurrentTime(); }
    @Override public List<DanmuItem> getVisibleItems(long positionMs) { return renderer.getVisibleItems(positionMs); }
}
