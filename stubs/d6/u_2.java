package d6;

import androidx.media3.common.util.ListenerSet;

/** Adapter, not Media3 itself: ListenerSet.Event under R8's name `d6.u_2` (same method, invoke). */
public interface u_2 extends ListenerSet.Event<Object> {
}
