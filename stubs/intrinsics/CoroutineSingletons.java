package intrinsics;

/** Adapter, not Kotlin itself: kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED under the class name the sources give it. */
public final class CoroutineSingletons {
    private CoroutineSingletons() {}

    /** COROUTINE_SUSPENDED */
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
