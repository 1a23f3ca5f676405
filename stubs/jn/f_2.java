package jn;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Adapter, not Kotlin itself: the filtering sequence (kotlin.sequences.FilteringSequence, internal) under
 * R8's name `jn.f_2`, made with SequencesKt.filter / filterNot.
 */
public final class f_2<T> implements Sequence<T> {
    private final Sequence<T> filtered;

    public f_2(Sequence<? extends T> sequence, boolean sendWhen, Function1<? super T, Boolean> predicate) {
        this.filtered = sendWhen
                ? kotlin.sequences.SequencesKt.filter((Sequence<T>) sequence, predicate)
                : kotlin.sequences.SequencesKt.filterNot((Sequence<T>) sequence, predicate);
    }

    @Override
    public Iterator<T> iterator() {
        return filtered.iterator();
    }
}
