package d0;

import androidx.compose.ui.layout.MeasurePolicy;

/** Wrapper adapter: a Column's MeasurePolicy as the decompiled Java types it (`d0.y_2`), from {@code d0.x_2.a}. */
public final class y_2 {
    public final MeasurePolicy real;

    public y_2(MeasurePolicy real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y_2 && ((y_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
