package hf;

import androidx.compose.runtime.State;

/**
 * Stand-in for Compose's internal TypefaceDirtyTrackerLinkedList (R8's `hf.g_2`): one resolved typeface result
 * in a list, its value when resolved as {@code F}. No app code makes one.
 */
public final class g_2 {
    public final State<?> result;
    public final g_2 next;
    public final Object F;

    public g_2(State<?> result, g_2 next) {
        this.result = result;
        this.next = next;
        this.F = result.getValue();
    }
}
