package d0;

import androidx.compose.ui.layout.MeasurePolicy;

/** Wrapper adapter: a Row's MeasurePolicy as the decompiled Java types it (`d0.m1_2`), from {@code d0.k1_2.a}. */
public final class m1_2 {
    public final MeasurePolicy real;

    public m1_2(MeasurePolicy real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m1_2 && ((m1_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
