package app.jobs2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Adapter, not kotlinx.coroutines itself: BuildersKt.launch under the name the sources give it. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {}

    /** launch(scope, context, block): the int is R8's default mask (bit 0: no context, bit 1: default start). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return nn.w_2.u(scope, context, block, defaults);
    }

    /** CoroutineContext.job */
    public static Job prepareContext(CoroutineContext context) {
        return kotlinx.coroutines.JobKt.getJob(context);
    }

    /** Job.invokeOnCompletion(onCancelling, invokeImmediately = true, handler) */
    public static kotlinx.coroutines.DisposableHandle createHandle(Job job, boolean onCancelling, kotlin.jvm.functions.Function1 handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    /** CoroutineContext.cancel(cause) */
    public static void cancel(CoroutineContext context, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }
}
