package j1;

import androidx.compose.runtime.CompositionLocalMap;

/** Wrapper adapter: the current CompositionLocalMap as the decompiled Java types it (`j1.p1_2`), from {@code s_2.l()}. */
public final class p1_2 {
    public final CompositionLocalMap real;

    public p1_2(CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p1_2 && ((p1_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
