package un;

import kotlinx.coroutines.CoroutineDispatcher;

/** Adapter, not kotlinx.coroutines itself: the IO dispatcher as R8 left it in `un.d_2`. */
public final class d_2 {
    private d_2() {}

    /** Dispatchers.IO */
    public static final CoroutineDispatcher E = kotlinx.coroutines.Dispatchers.getIO();
}
