/*
 * A plain View host for danmu that forwards every DanmuApi call, plus setMaximumOnScreen and
 * getParseListener, to a DanmuViewImpl created on first use. Its constructor fills in the drawing
 * state the BaseView side uses: a per-view lock, draw and render-request flags, a resume retry
 * counter and runnable, and the id of the constructing thread. It also gives the view a fully
 * transparent background before building the renderer.
 */
package danmu;

import android.content.Context;
import android.graphics.Typeface;

import com.ixvivan.player.models.DanmuConfig;

import app.dispatch2.DispatchLambda;

import engine.DanmuFlags;

import kotlin.Lazy;
import kotlin.LazyKt;


import parser.ParseListener;

import app.playback2.PlaybackClock;

import widget.BaseView;
import widget.ViewRenderer;

public final class DanmuView extends BaseView implements DanmuApi {
    /**
     * Deferred DanmuViewImpl, built by DispatchLambda code 18 on the first getDanmuViewImpl call.
     */
    public final Lazy danmuViewImplLazy;

    public DanmuView(Context context) {
        super(context);
        this.drawingCacheEnabled = true;
        this.danmakuVisible = true;
        this.drawingThreadType = 0;
        this.drawLock = new Object();
        this.drawFinished = false;
        this.requestedRender = false;
        this.resumeTryCount = 0;
        this.resumeRunnable = new InitLambda(this, 29);
        // Taken from whichever thread runs this constructor.
        this.uiThreadId = Thread.currentThread().getId();
        // Color 0 is fully transparent for both the view and its drawing cache, so only drawn
        // danmu cover what lies beneath.
        setBackgroundColor(0);
        setDrawingCacheBackgroundColor(0);
        // Static flag that DanmuSurfaceView sets true; constructing this view flips it to false
        // for the whole process.
        DanmuFlags.enabled = false;
        ViewRenderer renderer;
        // Renderer construction is serialized on the ViewRenderer class lock, as in
        // DanmuSurfaceView.
        synchronized (ViewRenderer.class) {
            renderer = new ViewRenderer(this);
        }
        this.renderer = renderer;
        this.danmuViewImplLazy = LazyKt.lazy(new DispatchLambda(this, 18));
    }

    private final DanmuViewImpl getDanmuViewImpl() {
        return (DanmuViewImpl) this.danmuViewImplLazy.getValue();
    }

    @Override // danmu.DanmuApi
    public final void resumeDanmu() {
        getDanmuViewImpl().resumeDanmu();
    }

    @Override // danmu.DanmuApi
    public final void hideDanmu() {
        getDanmuViewImpl().hideDanmu();
    }

    @Override // danmu.DanmuApi
    public final void seekDanmuTo(long positionMs) {
        getDanmuViewImpl().seekDanmuTo(positionMs);
    }

    @Override // danmu.DanmuApi
    public final void showDanmu() {
        getDanmuViewImpl().showDanmu();
    }

    @Override // danmu.DanmuApi
    public final void initDanmu(DanmuConfig danmuConfig) {
        getDanmuViewImpl().initDanmu(danmuConfig);
    }

    public ParseListener getParseListener() {
        return getDanmuViewImpl().parseListener;
    }

    @Override // danmu.DanmuApi
    public final void loadDanmu(long seekPosition, String danmuSource, boolean playWhenLoaded) {
        getDanmuViewImpl().loadDanmu(seekPosition, danmuSource, playWhenLoaded);
    }

    @Override // danmu.DanmuApi
    public final void pauseDanmu() {
        getDanmuViewImpl().pauseDanmu();
    }

    @Override // danmu.DanmuApi
    public void setMaxBottomLines(int maxBottomLines) {
        getDanmuViewImpl().setMaxBottomLines(maxBottomLines);
    }

    @Override // danmu.DanmuApi
    public void setMaxScrollLines(int maxScrollLines) {
        getDanmuViewImpl().setMaxScrollLines(maxScrollLines);
    }

    @Override // danmu.DanmuApi
    public void setMaxTopLines(int maxTopLines) {
        getDanmuViewImpl().setMaxTopLines(maxTopLines);
    }

    public void setMaximumOnScreen(int maxOnScreen) {
        getDanmuViewImpl().setMaximumOnScreen(maxOnScreen);
    }

    @Override // danmu.DanmuApi
    public void setMergeDuplicates(boolean mergeDuplicates) {
        getDanmuViewImpl().setMergeDuplicates(mergeDuplicates);
    }

    @Override // danmu.DanmuApi
    public void setParseListener(ParseListener parseListener) {
        // Stored on the impl only. A DanmuContext picks up the listener when loadDanmu creates it,
        // so a change here does not reach a source that is already loaded.
        getDanmuViewImpl().parseListener = parseListener;
    }

    @Override // danmu.DanmuApi
    public void setPreventOverlap(boolean preventOverlap) {
        getDanmuViewImpl().setPreventOverlap(preventOverlap);
    }

    @Override // danmu.DanmuApi
    public void setScrollSpeed(double speed) {
        getDanmuViewImpl().setScrollSpeed(speed);
    }

    @Override // danmu.DanmuApi
    public void setTextScale(double textScale) {
        getDanmuViewImpl().setTextScale(textScale);
    }

    @Override // danmu.DanmuApi
    public void setTextTransparency(double transparency) {
        getDanmuViewImpl().setTextTransparency(transparency);
    }

    @Override // danmu.DanmuApi
    public void setTextTypeFace(Typeface fontFamily) {
        getDanmuViewImpl().setTextTypeFace(fontFamily);
    }

    @Override // danmu.DanmuApi
    public void setTimer(PlaybackClock timer) {
        DanmuViewImpl danmuViewImpl = getDanmuViewImpl();
        danmuViewImpl.timer = timer;
    }
}
