package v;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;

/** Adapter, not Compose itself: MutatorMutex.mutate under R8's merged name `v.n0_2`. */
public final class n0_2 {
    private n0_2() {}

    /** mutex.mutate(MutatePriority.Default, block) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object a(MutatorMutex mutex, Object block, kotlin.coroutines.Continuation continuation) {
        return mutex.mutate(MutatePriority.Default, (kotlin.jvm.functions.Function1) block, continuation);
    }
}
