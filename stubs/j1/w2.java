package j1;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Wrapper adapter: State as the decompiled Java names it (`j1.w2`). A state that the runtime makes is wrapped
 * where a facade hands it to the app ({@link #of}); the wrapper reads and writes the real state, so snapshot
 * reads and writes are tracked as usual.
 */
public interface w2 extends State<Object> {
    /** The real state. */
    State<Object> real();

    @SuppressWarnings("unchecked")
    static a1 of(State<?> state) {
        if (state instanceof a1) return (a1) state;
        return new Of((State<Object>) state);
    }

    /** A wrapped real State or MutableState. */
    final class Of implements a1 {
        private final State<Object> real;

        Of(State<Object> real) {
            this.real = real;
        }

        @Override
        public State<Object> real() {
            return real;
        }

        @Override
        public Object getValue() {
            return real.getValue();
        }

        @Override
        public void setValue(Object value) {
            ((MutableState<Object>) real).setValue(value);
        }

        @Override
        public Object component1() {
            return getValue();
        }

        @Override
        public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() {
            return value -> {
                setValue(value);
                return kotlin.Unit.INSTANCE;
            };
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof w2 ? real.equals(((w2) other).real()) : real.equals(other);
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
