package qn;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Adapter, not kotlinx.coroutines itself: flow functions under R8's merged name `qn.k_2`. */
public final class k_2 {
    private k_2() {}

    /** MutableStateFlow(value) */
    public static <T> MutableStateFlow<T> b(T value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }
}
