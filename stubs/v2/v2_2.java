package v2;

/** Adapter: compose-ui's WrappedComposition (internal, R8's `v2.v2_2`) holding the real Composition; {@code b()} = dispose. */
public final class v2_2 {
    public final androidx.compose.runtime.Composition real;

    public v2_2(androidx.compose.runtime.Composition real) {
        this.real = real;
    }

    public void b() {
        real.dispose();
    }
}
