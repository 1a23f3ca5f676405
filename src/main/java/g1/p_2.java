package g1;

import java.util.ArrayList;
import java.util.List;

import com.ixvivan.player.models.DanmuTrack;
import com.ixvivan.player.models.DanmuTrackState;
import com.ixvivan.player.models.OffDanmuTrack;
import com.ixvivan.player.models.SubtitleSearchState;

/**
 * Derived-state calculations over one state that R8 merged into one class (Function0s for derivedStateOf). The
 * danmaku track selector's (DanmuScreens.trackSelector, over the track list), which follow the dialog's track
 * list: 2 the selectable tracks (the "off" entry and the loaded ones); 3 whether a track is still loading; 4
 * whether loading failed (a track failed, none loads, none is selectable); 5 whether no danmaku was found (none
 * loads or failed and at most one entry is selectable). Kind 6 is an initial value: the subtitle search field's text,
 * the current search's keyword (SubtitleUiKt.ProviderSection).
 */
public final class p_2 implements sk.a_2 {
    private final j1.w2 state;
    private final int kind;

    public p_2(j1.w2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind == 6) {
            return j1.b_2.u(((SubtitleSearchState) state.getValue()).getKeyword());
        }
        List tracks = (List) state.getValue();
        ArrayList<DanmuTrack> visible = new ArrayList<>();
        boolean loading = false;
        boolean failed = false;
        for (Object item : tracks) {
            DanmuTrack track = (DanmuTrack) item;
            if (track instanceof OffDanmuTrack || track.getState() == DanmuTrackState.Success) {
                visible.add(track);
            }
            loading |= track.getState() == DanmuTrackState.Loading;
            failed |= track.getState() == DanmuTrackState.Failure;
        }
        switch (kind) {
            case 2:
                return visible;
            case 3:
                return Boolean.valueOf(loading);
            case 4:
                return Boolean.valueOf(failed && !loading && visible.isEmpty());
            case 5:
                return Boolean.valueOf(!loading && !(failed && visible.isEmpty()) && visible.size() <= 1);
            default:
                throw new IllegalStateException("g1.p_2 kind " + kind + " is not written yet");
        }
    }
}
