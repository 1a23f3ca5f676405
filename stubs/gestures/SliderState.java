package gestures;

/** Stand-in: the holder of the SliderMetrics that ScreenContentLambda's last kind scrolls with. */
public class SliderState {
    public SliderMetrics metrics;
}
