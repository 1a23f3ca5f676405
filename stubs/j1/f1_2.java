package j1;

import androidx.compose.runtime.MutableFloatState;

/**
 * Wrapper adapter: MutableFloatState as the decompiled Java names it (`j1.f1_2`), holding the real state
 * (made by a facade, e.g. mutableFloatStateOf), with R8's member names.
 */
public final class f1_2 {
    public final MutableFloatState real;

    public f1_2(MutableFloatState real) {
        this.real = real;
    }

    /** mutableFloatStateOf(value) */
    public f1_2(float value) {
        this(androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(value));
    }

    /** floatValue */
    public float a() {
        return real.getFloatValue();
    }

    /** floatValue = value */
    public void h(float value) {
        real.setFloatValue(value);
    }
}
