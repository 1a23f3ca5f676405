/*
 * A SurfaceView host for danmu that sets up a transparent media-overlay surface and builds its
 * renderer. It forwards every DanmuApi call to a DanmuViewImpl that is created on first use. It
 * also manages the surface frame rate on API 30 and above. While the impl is ready and set to
 * play, and its player reports ready and shown, it asks for the highest rate the display offers at
 * the current resolution. Otherwise it asks for 0. The request is re-evaluated when the surface is
 * created and when the view is released.
 */
package danmu;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.ixvivan.player.models.DanmuConfig;

import compat.SurfaceCompat;

import app.dispatch2.DispatchLambda;

import engine.DanmuFlags;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;

import parser.ParseListener;

import app.playback2.PlaybackClock;

import widget.BaseSurfaceView;
import widget.ViewRenderer;

public final class DanmuSurfaceView extends BaseSurfaceView implements DanmuApi {
    /**
     * Holds the DanmuViewImpl, which is not built until getDanmuViewImpl is first called.
     * DispatchLambda code 17 builds it here; DanmuView uses code 18.
     */
    public final Lazy danmuViewImplLazy;

    public DanmuSurfaceView(Context context) {
        super(context);
        this.drawingCacheEnabled = true;
        this.danmakuVisible = true;
        this.drawingThreadType = 0;
        // Places this surface above a media surface behind it, so the danmu layer covers the video
        // while staying below the window itself.
        setZOrderMediaOverlay(true);
        setWillNotCacheDrawing(true);
        setDrawingCacheEnabled(false);
        // Drawing happens on the surface, so the View's own onDraw pass is switched off.
        setWillNotDraw(true);
        (this.surfaceHolder = getHolder()).addCallback(this);
        // -2 is PixelFormat.TRANSPARENT, so pixels the renderer leaves unpainted let the video
        // show through.
        this.surfaceHolder.setFormat(-2);
        // DanmuFlags.enabled is a static field and DanmuView sets it false, so the view type
        // constructed last decides its value for the whole process.
        DanmuFlags.enabled = true;
        ViewRenderer renderer;
        // Renderer construction holds the ViewRenderer class lock, the same lock DanmuView takes
        // for its renderer.
        synchronized (ViewRenderer.class) {
            renderer = new ViewRenderer(this);
        }
        this.renderer = renderer;
        this.danmuViewImplLazy = LazyKt.lazy(new DispatchLambda(this, 17));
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

    /**
     * Reads the impl's listener; a DanmuContext only takes a listener when loadDanmu creates it.
     */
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

    @Override // widget.BaseSurfaceView
    public final void release() {
        // Stops first, then re-evaluates the frame-rate request. With a valid surface on API 30+,
        // that call also creates the impl if it did not exist yet.
        stop();
        updateRefreshRate();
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

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder holder) {
        super.surfaceCreated(holder);
        // The surface becomes valid here, so this is the first point where a frame-rate request
        // can take effect.
        updateRefreshRate();
    }

    /**
     * Does nothing below API 30 or while the surface is invalid. Example: the current mode is
     * 1080x2400 at 60 Hz and the supported modes are 1080x2400@60, 1080x2400@120 and
     * 1440x3200@120. Only the two 1080x2400 modes are kept, and 120 is requested.
     */
    public final void updateRefreshRate() {
        DanmuViewImpl danmuViewImpl;
        float refreshRate;
        if (Build.VERSION.SDK_INT >= 30) {
            Surface surface = getHolder().getSurface();
            if (surface.isValid()) {
                danmuViewImpl = getDanmuViewImpl();
                // While danmu are playing, ask for the highest rate at the current resolution; 0 means no preference
                if (danmuViewImpl.ready && danmuViewImpl.playWhenLoaded && danmuViewImpl.getPlayer().isReady() && danmuViewImpl.getPlayer().isShown()) {
                    Display display = getDisplay();
                    // getDisplay is null while the view is detached; then no request is sent at
                    // all, not even 0.
                    if (display == null) {
                        return;
                    }
                    Display.Mode mode = display.getMode();
                    Display.Mode[] supportedModes = display.getSupportedModes();
                    ArrayList sameSizeModes = new ArrayList();
                    for (Display.Mode candidate : supportedModes) {
                        if (candidate.getPhysicalWidth() == mode.getPhysicalWidth() && candidate.getPhysicalHeight() == mode.getPhysicalHeight()) {
                            sameSizeModes.add(candidate);
                        }
                    }
                    Iterator iterator = sameSizeModes.iterator();
                    Float maxRefreshRate = null;
                    if (iterator.hasNext()) {
                        float maxRate = ((Display.Mode) iterator.next()).getRefreshRate();
                        while (iterator.hasNext()) {
                            maxRate = Math.max(maxRate, ((Display.Mode) iterator.next()).getRefreshRate());
                        }
                        maxRefreshRate = Float.valueOf(maxRate);
                    }
                    // Falls back to the current mode's rate only when no supported mode matched
                    // the current physical size.
                    if (maxRefreshRate != null) {
                        refreshRate = maxRefreshRate.floatValue();
                    } else {
                        refreshRate = mode.getRefreshRate();
                    }
                } else {
                    refreshRate = 0.0f;
                }
                // A failed request surfaces as IllegalStateException, which is logged here rather
                // than passed to the caller.
                try {
                    SurfaceCompat.setFrameRate(surface, refreshRate);
                    Log.d("DanmuSurfaceView", "Requested surface frame rate: " + refreshRate);
                    return;
                } catch (IllegalStateException e) {
                    Log.w("DanmuSurfaceView", "Failed to request surface frame rate", e);
                    return;
                }
            }
        }
    }
}
