/*
 * Draw lambda that plots the heatmap heights as a filled area and an outline across the canvas.
 * Each height becomes a point spread evenly in x and raised above a baseline in proportion to its
 * value. Both paths are built from that one point list and drawn in turn, the fill first and then
 * the stroked line.
 */
package app.player.ui2;

import android.graphics.Path;

import com.ixvivan.player.models.DanmuHeatmap;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HeatmapCanvasDraw implements Function1 {
    public final DanmuHeatmap $heatmap;
    public final List $fillColors;
    public final long $lineColor;

    public HeatmapCanvasDraw(DanmuHeatmap danmuHeatmap, List list, long j) {
        this.$heatmap = danmuHeatmap;
        this.$fillColors = list;
        this.$lineColor = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        e2.d_2 drawScope = (e2.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // The baseline is the low 32-bit half of drawScope.e() read as a float, halved, minus
        // drawScope.a0(2); points rise above it, never below.
        float baseline = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) / 2.0F - drawScope.a0(2);
        float range = baseline - 0.0F;
        // Nothing is drawn when the baseline is not above zero or the high-half value is not above
        // zero.
        if (!(range <= 0.0F) && !(Float.intBitsToFloat((int) (drawScope.e() >> 32)) <= 0.0F)) {
            DanmuHeatmap danmuHeatmap = this.$heatmap;
            Iterable heights = danmuHeatmap.getHeights();
            ArrayList points = new ArrayList<>(gk.r.q(heights, 10));
            int i = 0;
            for (Object height : heights) {
                int i2 = i + 1;
                if (i < 0) {
                    gk.r.W();
                    throw null;
                }
                float floatValue = ((Number) height).floatValue();
                // A single height sits at half the high-half value; otherwise index i is divided
                // by gk.r.B(heights) and then scaled by that value.
                float x = danmuHeatmap.getHeights().size() == 1 ? Float.intBitsToFloat((int) (drawScope.e() >> 32)) / 2.0F
                        : (float) i / gk.r.B(danmuHeatmap.getHeights()) * Float.intBitsToFloat((int) (drawScope.e() >> 32));
                // Values go through ul.h_2.c with bounds 0 and 1; a result of 0.25 with baseline
                // 100 gives y = 100 - 25 = 75.
                float y = baseline - ul.h_2.c(floatValue, 0.0F, 1.0F) * range;
                // x in the high 32 bits, y in the low 32 bits
                long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                points.add(new b2.b_2(packed));
                i = i2;
            }
            c2.i_2 fillPath = c2.k_2.a();
            Path path = fillPath.a;
            // The fill starts at (0, baseline), runs through every point, drops back to the
            // baseline at the high-half x and closes, so the area lies between the curve and the
            // baseline.
            path.moveTo(0.0F, baseline);
            int i3 = 0;
            for (Object point : points) {
                int i4 = i3 + 1;
                if (i3 < 0) {
                    gk.r.W();
                    throw null;
                }
                long j3 = ((b2.b_2) point).a;
                if (i3 == 0) {
                    fillPath.e(Float.intBitsToFloat((int) (j3 >> 32)), Float.intBitsToFloat((int) (j3 & 0xffffffffL)));
                } else {
                    fillPath.e(Float.intBitsToFloat((int) (j3 >> 32)), Float.intBitsToFloat((int) (j3 & 0xffffffffL)));
                }
                i3 = i4;
            }
            fillPath.e(Float.intBitsToFloat((int) (drawScope.e() >> 32)), baseline);
            path.close();
            c2.i_2 linePath = c2.k_2.a();
            int i5 = 0;
            // The outline instead moves straight to the first point, so it has no edges down to
            // the baseline.
            for (Object point : points) {
                int i6 = i5 + 1;
                if (i5 < 0) {
                    gk.r.W();
                    throw null;
                }
                long j4 = ((b2.b_2) point).a;
                if (i5 == 0) {
                    float startX = Float.intBitsToFloat((int) (j4 >> 32));
                    float startY = Float.intBitsToFloat((int) (j4 & 0xffffffffL));
                    linePath.a.moveTo(startX, startY);
                } else {
                    linePath.e(Float.intBitsToFloat((int) (j4 >> 32)), Float.intBitsToFloat((int) (j4 & 0xffffffffL)));
                }
                i5 = i6;
            }
            // The fill brush comes from nd.l_2.d with fillColors and the baseline; the line uses
            // lineColor with a stroke width of drawScope.a0(1).
            e2.d_2.c0(drawScope, fillPath, nd.l_2.d(this.$fillColors, baseline, 8), 0.0F, null, 60);
            e2.h_2 stroke = new e2.h_2(drawScope.a0(1), 0.0F, 1, 0, 26);
            e2.d_2.k(drawScope, linePath, this.$lineColor, 0.0F, stroke, 52);
        }
        return Unit.INSTANCE;
    }
}
