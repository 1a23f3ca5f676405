package rn;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a library lambda class that R8 merged under `rn.f_2` (kotlinx.coroutines' flow internals). The
 * one form made in the build's sources (androidx.lifecycle.j0_2 kind 13) runs a block on a value: invoked as a
 * suspend (scope) block, it calls {@code block(value)} with the caller's continuation.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class f_2 implements sk.n_2 {
    private final Object value;
    private final Object block;

    public f_2(Object value, Object block, kotlin.coroutines.Continuation completion) {
        this.value = value;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((Function2) block).invoke(value, continuation);
    }
}
