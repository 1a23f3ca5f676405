package j1;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Adapter: the runtime's snapshot MutableState as the decompiled code makes and types it (`new j1.j1_2(value,
 * policy)`, R8's SnapshotMutableStateImpl): a real state made by mutableStateOf, read and written through.
 */
public final class j1_2 implements a1 {
    private final MutableState<Object> real;

    public j1_2(Object value, v0_2 policy) {
        this(SnapshotStateKt.mutableStateOf(value, policy.policy));
    }

    j1_2(MutableState<Object> real) {
        this.real = real;
    }

    @Override public androidx.compose.runtime.State<Object> real() { return real; }
    @Override public Object getValue() { return real.getValue(); }
    @Override public void setValue(Object value) { real.setValue(value); }
    @Override public Object component1() { return real.getValue(); }
    @Override public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() {
        return value -> {
            real.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override public boolean equals(Object other) {
        return other instanceof w2 ? real.equals(((w2) other).real()) : real.equals(other);
    }

    @Override public int hashCode() { return real.hashCode(); }

    @Override public String toString() { return real.toString(); }
}
