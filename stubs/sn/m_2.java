package sn;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** Adapter, not kotlinx.coroutines itself: Dispatchers.Main as R8 left it in `sn.m_2`. */
public final class m_2 {
    private m_2() {}

    /** Dispatchers.Main */
    public static final MainCoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getMain();
}
