package app.jobs2;

import kotlinx.coroutines.scheduling.DefaultScheduler;

/** Adapter, not kotlinx.coroutines itself: Dispatchers.Default under the name the sources give it. */
public final class Dispatchers {
    private Dispatchers() {}

    /** Dispatchers.Default */
    public static final DefaultScheduler DEFAULT = DefaultScheduler.INSTANCE;
}
