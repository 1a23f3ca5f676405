package nn;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableJob;

/** Adapter, not kotlinx.coroutines itself: builder and job functions under R8's merged name `nn.w_2`. */
public final class w_2 {
    private w_2() {}

    /** CompletableDeferred() */
    public static <T> CompletableDeferred<T> a() {
        return kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
    }

    /** SupervisorJob() */
    public static CompletableJob c() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }
}
