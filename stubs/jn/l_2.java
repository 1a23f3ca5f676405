package jn;

import java.util.ArrayList;

import kotlin.sequences.Sequence;

/** Adapter, not Kotlin itself: kotlin.sequences.SequencesKt functions under R8's name `jn.l_2`. */
public final class l_2 {
    private l_2() {}

    /** toMutableList(sequence), which is an ArrayList */
    public static <T> ArrayList<T> c0(Sequence<? extends T> sequence) {
        return kotlin.sequences.SequencesKt.toCollection(sequence, new ArrayList<T>());
    }
}
