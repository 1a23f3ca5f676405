package z;

/** Stand-in for Compose foundation's ContentInViewNode.Request (internal): its bounds and the continuation it resumes. No app code makes one. */
public class PendingRequest {
    public kotlin.jvm.functions.Function0<?> bounds;
    public kotlinx.coroutines.CancellableContinuation<kotlin.Unit> continuation;
}
