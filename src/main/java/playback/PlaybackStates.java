/*
 * Two static MutableStateFlow objects, built from the empty list and from null, shared by all
 * callers.
 */
package playback;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class PlaybackStates {
    public static final MutableStateFlow EMPTY_STATE = qn.k_2.b(EmptyList.INSTANCE);
    public static final MutableStateFlow NULL_STATE = qn.k_2.b(null);
}
