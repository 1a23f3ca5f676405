package t1;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Wrapper adapter: SnapshotStateList as the decompiled Java names it (`t1.q`), holding the real list
 * (made by a facade, e.g. mutableStateListOf), with the members called.
 */
public final class q {
    public final SnapshotStateList<Object> real;

    public q(SnapshotStateList<Object> real) {
        this.real = real;
    }

    public boolean contains(Object element) {
        return real.contains(element);
    }

    public boolean add(Object element) {
        return real.add(element);
    }

    public boolean remove(Object element) {
        return real.remove(element);
    }
}
