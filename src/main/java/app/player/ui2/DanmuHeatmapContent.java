/*
 * Replays one SourceInfo.DanmuHeatmapBar call with the heatmap, modifier and flags captured by the
 * constructor. It takes the composer and an Integer at invoke time, and only the composer is used.
 */
package app.player.ui2;

import com.ixvivan.player.models.DanmuHeatmap;

import kotlin.Unit;

import j1.s_2;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

// Recomposition lambda for SourceInfo.DanmuHeatmapBar; both cases draw the same content.
public final class DanmuHeatmapContent implements Function2 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ DanmuHeatmap heatmap;
    public final /* synthetic */ Modifier modifier;
    /**
     * ORed with 1 before going to j1.b_2.B. A stored 6 becomes 7, and a value that already has bit
     * 0 set, such as 7, stays 7.
     */
    public final /* synthetic */ int changedFlags;
    @Override public final Object invoke(Object p1, Object p2) {
        switch (caseIndex) {
            case 0: {
                // p2 must be a non-null Integer; the getClass call below throws on null, and the
                // value itself is never used.
                s_2 composer = (s_2) p1;
                ((Integer) p2).getClass();
                SourceInfo.DanmuHeatmapBar(heatmap, modifier, composer, j1.b_2.B(changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                s_2 composer = (s_2) p1;
                ((Integer) p2).getClass();
                SourceInfo.DanmuHeatmapBar(heatmap, modifier, composer, j1.b_2.B(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The third argument fills changedFlags and the fourth fills caseIndex.
     */
    public DanmuHeatmapContent(DanmuHeatmap danmuHeatmap, Modifier modifier, int i, int i2) {
        this.caseIndex = i2;
        this.heatmap = danmuHeatmap;
        this.modifier = modifier;
        this.changedFlags = i;
    }
}
