/*
 * Click action for one timer option. It compares the chosen minutes with the first element of the
 * current range state, then either clears the player's countdown state or replaces it with a new
 * pair.
 */
package app.player.ui2;

import app.player.PlayerViewModel;

public final class TimeRangeSetter implements sk.a_2 {

    public final int minutes;

    public final PlayerViewModel player;
    public final j1.a1 rangeState;

    public TimeRangeSetter(int minutes, PlayerViewModel pvm, j1.a1 state) {
        this.minutes = minutes;
        player = pvm;
        rangeState = state;
    }

    @Override
    public final Object a() {
        // A null range means no timer is active, so the set branch runs.
        kotlin.Pair currentRange = (kotlin.Pair) rangeState.getValue();
        // Choosing the already active duration clears the timer, otherwise it is set
        if (currentRange != null && ((Number) currentRange.getFirst()).intValue() == minutes) {
            kotlinx.coroutines.flow.MutableStateFlow flow2 = player.getPlayer().getCountdownState();
            Object value;
            do value = flow2.getValue();
            while (!flow2.compareAndSet(value, null));
        } else {
            kotlinx.coroutines.flow.MutableStateFlow flow2 = player.getPlayer().getCountdownState();
            Object value;
            do
                value = flow2.getValue();
            while (!flow2.compareAndSet(value,
                    new kotlin.Pair(minutes, 60000L * minutes + 999)));
        }
        return fk.c0_2.a;
    }
}
