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

    /** defaultAreEquivalent: (old, new) -> old == new */
    public static final kotlin.jvm.functions.Function2<Object, Object, Boolean> a = java.util.Objects::equals;

    /** Stand-in for the library's NO_VALUE marker (internal there): no initial value. */
    public static final Object b = new Object();

    /** buffer(flow, capacity) */
    public static <T> Flow<T> e(Flow<? extends T> flow, int capacity) {
        return kotlinx.coroutines.flow.FlowKt.buffer(flow, capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    /** collect(flow) */
    public static Object g(Flow<?> flow, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.collect(flow, continuation);
    }

    /** first(flow, predicate) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object j(Flow<?> flow, Object predicate, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.first((Flow) flow, (kotlin.jvm.functions.Function2) predicate, continuation);
    }

    /** first(flow) */
    public static Object n(Flow<?> flow, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.first(flow, continuation);
    }
}
