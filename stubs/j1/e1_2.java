package j1;

import androidx.compose.runtime.MutableDoubleState;

/**
 * Wrapper adapter: MutableDoubleState as the decompiled Java names it (`j1.e1_2`), holding the real state
 * (made by a facade, e.g. mutableDoubleStateOf), with R8's member names.
 */
public final class e1_2 {
    public final MutableDoubleState real;

    public e1_2(MutableDoubleState real) {
        this.real = real;
    }

    /** doubleValue = value */
    public void g(double value) {
        real.setDoubleValue(value);
    }
}
