package app.player.ui2;

import java.util.List;

import app.player.PlayerViewModel;
import kotlin.Pair;

/**
 * R8-merged item lambdas of the player's lazy rows (LazyListScope.items content: scope, index, composer,
 * changed), by kind; the build's callers use kind 1: one choice of the timed-shutdown row
 * (PlaybackActionFunction case 3), marked while the countdown state holds its minutes; choosing it sets
 * or clears that many minutes (TimeRangeSetter).
 */
public final class AnimeEpisodeList implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final List items;
    public final j1.a1 state;
    public final PlayerViewModel viewModel;

    public AnimeEpisodeList(List items, j1.a1 state, PlayerViewModel viewModel, int kind) {
        this.kind = kind;
        this.items = items;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        if (kind != 1) throw new IllegalStateException("AnimeEpisodeList kind " + kind + " is not written yet");
        j1.s_2 c = (j1.s_2) composer;
        int minutes = ((Number) items.get((Integer) index)).intValue();
        Pair current = (Pair) state.getValue();
        boolean selected = current != null && current.getFirst() instanceof Number
                && ((Number) current.getFirst()).intValue() == minutes;
        sk.a_2 onClick = new TimeRangeSetter(minutes, viewModel, state);
        SourceInfoPanelsKt.Choice(minutes + " min", selected, onClick, c.real, 0);
        c.sync();
        return kotlin.Unit.INSTANCE;
    }
}
