package coroutinescore;

/**
 * Adapter, not kotlinx.coroutines itself: CancellableContinuationImpl (published-internal there) as the inlined
 * suspendCancellableCoroutine of androidx.lifecycle.l0_2 kind 0 makes it: (resume mode, delegate); result() is its
 * getResult.
 */
public final class CancellableContinuationImpl extends kotlinx.coroutines.CancellableContinuationImpl<Object> {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public CancellableContinuationImpl(int resumeMode, kotlin.coroutines.Continuation delegate) {
        super(delegate, resumeMode);
    }

    @Override
    public void initCancellability() {
        super.initCancellability();
    }

    /** getResult (final and published-internal there) */
    public Object result() {
        return getResult();
    }
}
