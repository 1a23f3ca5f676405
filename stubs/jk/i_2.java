package jk;

import kotlin.coroutines.CoroutineContext;

/** Adapter, not Kotlin itself: kotlin.coroutines.EmptyCoroutineContext under R8's name `jk.i_2`; {@code C} = INSTANCE. */
public final class i_2 {
    private i_2() {}

    public static final CoroutineContext C = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
