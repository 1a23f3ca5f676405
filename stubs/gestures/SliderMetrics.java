package gestures;

/**
 * Stand-in for foundation's ScrollingLogic as ScreenContentLambda's last kind (an R8-merged library lambda; nothing
 * in the build makes it) calls it. The real class is internal to foundation.
 */
public abstract class SliderMetrics {
    /** The scope scrolls run in. */
    public Object scrollScope;

    public abstract long toOffset(float value);

    public abstract float toFloat(long offset);

    public abstract float reverseIfNeeded(float value);

    /** performScroll(scope, delta, source): the part of delta applied */
    public abstract long performScroll(Object scope, long delta, int source);
}
