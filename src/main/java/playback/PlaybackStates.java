package playback;

import kotlin.collections.EmptyList;
import qn.g1_2;

/**
 * Shared starting values: one holds an empty list, the other holds null.
 */
public abstract class PlaybackStates {
    public static final g1_2 EMPTY_STATE = qn.k_2.b(EmptyList.INSTANCE);
    public static final g1_2 NULL_STATE = qn.k_2.b(null);
}
