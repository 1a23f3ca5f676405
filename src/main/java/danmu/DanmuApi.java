/*
 * The contract shared by both danmu host views and the DanmuViewImpl they delegate to. It covers
 * playback control (resume, pause, seek, show, hide), setup from a DanmuConfig and loading a
 * source. It also has per-setting display tweaks and hooks for a parse listener and a playback
 * clock.
 */
package danmu;

import android.graphics.Typeface;

import com.ixvivan.player.models.DanmuConfig;

import parser.ParseListener;

import app.playback2.PlaybackClock;

public interface DanmuApi {
    void resumeDanmu();

    void hideDanmu();

    void seekDanmuTo(long positionMs);

    void showDanmu();

    void initDanmu(DanmuConfig danmuConfig);

    void loadDanmu(long seekPosition, String danmuSource, boolean playWhenLoaded);

    void pauseDanmu();

    void setMaxBottomLines(int maxBottomLines);

    void setMaxScrollLines(int maxScrollLines);

    void setMaxTopLines(int maxTopLines);

    void setMergeDuplicates(boolean mergeDuplicates);

    void setParseListener(ParseListener parseListener);

    void setPreventOverlap(boolean preventOverlap);

    void setScrollSpeed(double speed);

    void setTextScale(double textScale);

    void setTextTransparency(double transparency);

    void setTextTypeFace(Typeface typeface);

    void setTimer(PlaybackClock timer);
}
