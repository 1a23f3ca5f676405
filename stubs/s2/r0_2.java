package s2;

import androidx.compose.ui.layout.MeasurePolicy;

/** Wrapper adapter: a Box's MeasurePolicy as the decompiled Java types it (`s2.r0_2`), from {@code d0.p_2.d}. */
public final class r0_2 {
    public final MeasurePolicy real;

    public r0_2(MeasurePolicy real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r0_2 && ((r0_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
