package com.google.android.gms.internal.play_billing;

import kotlin.coroutines.CoroutineContext;

/** Adapter: static library helpers that R8 merged into `r1_2` (the class is not Play Billing's own). */
public final class r1_2 {
    private r1_2() {}

    /** CoroutineContext.plus(context, other) */
    public static CoroutineContext C(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
