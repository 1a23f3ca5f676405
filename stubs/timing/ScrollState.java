// Stand-in for the danmaku renderer (no registry serves it): how long a comment stays on screen.
package timing;

public class ScrollState {
    public float factor = 1.0f;
    public long baseDuration;
    public long duration;

    public ScrollState(long baseDuration) {
        this.baseDuration = baseDuration;
        this.duration = baseDuration;
    }
}
