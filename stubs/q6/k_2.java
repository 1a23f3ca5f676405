package q6;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.jvm.functions.Function1;

/** Adapter, not Compose itself: Snapshot.Companion functions under R8's merged name `q6.k_2`. */
public final class k_2 {
    private k_2() {}

    /** Snapshot.currentThreadSnapshot */
    public static Snapshot g() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    /** Snapshot.makeCurrentNonObservable(snapshot) */
    public static Snapshot i(Snapshot snapshot) {
        return Snapshot.Companion.makeCurrentNonObservable(snapshot);
    }

    /** Snapshot.restoreNonObservable(previous, nonObservable, observer) */
    @SuppressWarnings("unchecked")
    public static void m(Snapshot previous, Snapshot nonObservable, Function1 observer) {
        Snapshot.Companion.restoreNonObservable(previous, nonObservable, observer);
    }
}
