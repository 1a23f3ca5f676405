// Stand-in for the danmaku renderer (no registry serves it): what a danmaku view does.
package engine;

import java.util.List;

import config.DanmuController;
import model.DanmuItem;
import model.DanmuTime;
import parser.DanmuBase;

public interface VideoPlayer {
    /** Told when comments are ready, and asked for the clock at each frame. */
    interface Callback {
        void prepared();

        /** May set {@code timer.timeMs} to the position the comments follow. */
        void updateTimer(DanmuTime timer);
    }

    void setCallback(Callback callback);

    /** Parses the comments on this thread and reports prepared() through the main looper. */
    void load(DanmuBase parser, DanmuController controller);

    void prepare();

    void start();

    void pause();

    void resume();

    void seekTo(long positionMs);

    void show();

    void hide();

    void release();

    void reset();

    boolean isReady();

    boolean isShown();

    /** Position the comments are at now, in ms. */
    long getCurrentTime();

    /** Comments shown at positionMs after the filters and settings, in time order. */
    List<DanmuItem> getVisibleItems(long positionMs);
}
