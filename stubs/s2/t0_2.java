package s2;

/**
 * Adapter: ui's MeasureScope as the merged measure lambdas (f1.u3_2 modes 0 and 4) see it, under R8's `s2.t0_2`:
 * {@code m0} = Dp.roundToPx, {@code v0} = layout(width, height, alignmentLines, placementBlock).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface t0_2 extends androidx.compose.ui.layout.MeasureScope {
    /** Dp.roundToPx (a plain float in dp) */
    default int m0(float dp) {
        return Math.round(dp * getDensity());
    }

    /** layout(width, height, alignmentLines, placementBlock) */
    default Object v0(int width, int height, java.util.Map alignmentLines, kotlin.jvm.functions.Function1 placementBlock) {
        return layout(width, height, alignmentLines, placementBlock);
    }
}
