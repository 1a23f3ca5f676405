package rj;

import android.os.Handler;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import io.github.peerless2012.ass.Ass;
import io.github.peerless2012.ass.AssRender;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stand-in for ass-media's AssHandler (not served) under R8's name, with the members the player
 * calls: D = font path, E = its second argument, F = the lazily made Ass, G = the renderer (none
 * without libass), I/J/K/L/S = tracks and frames (none), M = the tracks by id, V = the player's
 * handler, W = the player, T = the subtitle offset in microseconds, X = the font scale, Y = the line
 * position. Without the native library no track is made, so ASS subtitles are left to Media3's own
 * parser (see o2.v_2).
 */
public final class b_2 implements Player.Listener {
    public final String D;
    public final Object E;
    public final Lazy F;
    public AssRender G;
    public Object I;
    public Object J;
    public Object K;
    public Object L;
    public final HashMap M = new HashMap();
    public Object S;
    public long T;
    public Handler V;
    public ExoPlayer W;
    public float X = 1.0f;
    public int Y;
    public int renders;

    public b_2(String fontPath, Object second) {
        this.D = fontPath;
        this.E = second;
        this.F = LazyKt.lazy(() -> new Ass(fontPath, second));
    }

    /** Releases a track; the stand-in makes none. */
    public static void g(Object track) {
    }

    /** Renders the current frame again; without a renderer nothing is drawn. */
    public void E() {
        renders++;
    }
}
