package jn;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Adapter, not Kotlin itself: the iterator of a filtering sequence under R8's name `jn.e_2`. */
public final class e_2<T> implements Iterator<T> {
    private final Iterator<T> iterator;

    public e_2(Sequence<T> sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public T next() {
        return iterator.next();
    }
}
