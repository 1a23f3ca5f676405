// Stand-in for the danmaku renderer (no registry serves it): durations of scrolling and fixed comments.
package config;

import timing.ScrollState;

public class ScrollRenderer {
    public ScrollState scrollState = new ScrollState(4000L);
    public ScrollState fixedState = new ScrollState(3800L);

    /** Longest time any comment stays on screen, after a duration changed. */
    public long maxDuration;

    public void refresh() {
        maxDuration = Math.max(scrollState.duration, fixedState.duration);
    }
}
