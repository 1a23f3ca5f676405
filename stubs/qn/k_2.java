package qn;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Adapter, not kotlinx.coroutines itself: flow functions under R8's merged name `qn.k_2`. */
public final class k_2 {
    private k_2() {}

    /** MutableStateFlow(value) */
    public static <T> MutableStateFlow<T> b(T value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }

    /** flowOn(flow, context) */
    public static <T> Flow<T> l(Flow<? extends T> flow, CoroutineContext context) {
        return kotlinx.coroutines.flow.FlowKt.flowOn(flow, context);
    }
}
