// Stand-in for the danmaku renderer (no registry serves it): durations of scrolling and fixed comments.
package config;

import timing.ScrollState;

public class ScrollRenderer {
    public ScrollState scrollState = new ScrollState(4000L);
    public ScrollState fixedState = new ScrollState(3800L);

    /** Applies the scroll factor to the fixed duration as well. */
    public void refresh() {
        fixedState.factor = scrollState.factor;
        fixedState.duration = (long) (fixedState.baseDuration * fixedState.factor);
    }
}
