package t8;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Plain stand-in for navigation-compose's ComposeNavigator under R8's `t8.m_2`, with what mpv.MpvCoroutine
 * kind 10 (NavHost's end-of-transition step, merged in by R8) reads: {@code b()} its navigator state (which
 * Navigator keeps protected), whose {@code e.C} holds the entries in transition and whose {@code c(entry)}
 * marks an entry's transition complete.
 */
public class m_2 {
    /** The navigator state: the entries whose transition is in progress. */
    public static final class State {
        public final Transitions e = new Transitions();

        /** markTransitionComplete: the entry leaves the transitions in progress. */
        public void c(Object entry) {
            List<Object> next = new ArrayList<>(e.C.getValue());
            next.remove(entry);
            e.C.setValue(next);
        }
    }

    /** The transitions-in-progress flow. */
    public static final class Transitions {
        public final MutableStateFlow<List<Object>> C = StateFlowKt.MutableStateFlow(new ArrayList<>());
    }

    public final State state = new State();

    /** getState */
    public State b() {
        return state;
    }
}
