package app.player.ui2;

import java.util.List;

import com.ixvivan.hills.R;
import com.ixvivan.player.models.DanmuTrack;

import app.ui.LocaleUtils;

/**
 * One entry of the danmaku track selector menu (a Function4 of index, interaction source, composer and changed, as
 * MenuComposables.SelectionMenu's list calls it): the selectable tracks first (only when there are two or more),
 * the selected one in the primary colour, then one status entry: loading, failed (tap to retry) or not found.
 */
public final class TrackSelectorContent implements kotlin.jvm.functions.Function4 {
    public final j1.w2 tracks;
    public final j1.w2 loading;
    public final j1.w2 failed;
    public final j1.w2 notFound;

    public TrackSelectorContent(j1.w2 tracks, j1.w2 loading, j1.w2 failed, j1.w2 notFound) {
        this.tracks = tracks;
        this.loading = loading;
        this.failed = failed;
        this.notFound = notFound;
    }

    @Override
    public final Object invoke(Object indexArg, Object source, Object c, Object changedArg) {
        j1.s_2 composer = (j1.s_2) c;
        int index = ((Integer) indexArg).intValue();
        List list = (List) tracks.getValue();
        int trackCount = list.size() > 1 ? list.size() : 0;
        String text;
        long color = 0L;
        if (index < trackCount) {
            DanmuTrack track = (DanmuTrack) list.get(index);
            text = track.getTitle() != null ? track.getTitle() : "";
            if (track.getSelected()) {
                color = ((f1.s0_2) composer.j(f1.t0_2.a)).a;
            }
        } else {
            int resId = ((Boolean) loading.getValue()).booleanValue() ? R.string.loadingDanmu
                    : ((Boolean) failed.getValue()).booleanValue() ? R.string.loadDanmuFailureClickToRetry : R.string.notFoundDanmu;
            text = LocaleUtils.getFormattedString(resId, new Object[0], composer);
        }
        // The text and its padding are given, and the colour when selected; the rest stay at their defaults.
        f1.m5_2.b(text, androidx.compose.foundation.layout.a_2.l(v1.o_2.C, 16, 12), color, 0L, 0L, null, 0L, 0, false,
                0, 0, null, ((f1.q5_2) composer.j(f1.r5_2.a)).m, composer, 0, 0, color != 0L ? 131064 : 131068);
        return fk.c0_2.a;
    }
}
