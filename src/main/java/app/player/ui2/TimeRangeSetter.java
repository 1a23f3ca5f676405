package app.player.ui2;

import app.player.PlayerViewModel;

/**
 * Sets or clears the player's sleep timer for a fixed number of minutes.
 */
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
        // A null range means no timer is active, so it is set.
        fk.l_2 currentRange = (fk.l_2) rangeState.getValue();
        // Choosing the already active duration clears the timer, otherwise it is set
        if (currentRange != null && ((Number) currentRange.C).intValue() == minutes) {
            qn.g1_2 flow2 = player.getPlayer().sleepTimer;
            fk.l_2 value;
            do value = (fk.l_2) flow2.getValue();
            while (!flow2.g(value, null));
        } else {
            qn.g1_2 flow2 = player.getPlayer().sleepTimer;
            fk.l_2 value;
            do
                value = (fk.l_2) flow2.getValue();
            while (!flow2.g(value,
                    new fk.l_2(minutes, 60000 * minutes + 999)));
        }
        return fk.c0_2.a;
    }
}
