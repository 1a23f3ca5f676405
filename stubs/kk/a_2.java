package kk;

/** Adapter, not Kotlin itself: kotlin.coroutines.intrinsics.CoroutineSingletons under R8's name `kk.a_2`. */
public final class a_2 {
    private a_2() {}

    /** COROUTINE_SUSPENDED */
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
