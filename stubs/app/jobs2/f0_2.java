package app.jobs2;

import kotlinx.coroutines.CoroutineDispatcher;

/** Adapter, not kotlinx.coroutines itself: Dispatchers.Default as R8 left it in `app.jobs2.f0_2`. */
public final class f0_2 {
    private f0_2() {}

    /** Dispatchers.Default */
    public static final CoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getDefault();
}
