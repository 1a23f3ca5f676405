/*
 * Serves as a one-argument callback whose behavior depends on tag, casting the five captured
 * objects differently in each branch. Tag 0 folds a drag delta into a value state and reports that
 * value scaled into a range. Any other tag attaches a view and returns a d.c_2 built from it.
 */
package app.ui2;

import fk.c0_2;

import j1.a1;

public final class SliderValueHandler extends tk.m_2 implements sk.k_2 {

    public final int tag;

    public final Object range;
    public final Object valueState;
    public final Object dragState;
    public final Object callbackState;
    public final Object owner;

    public SliderValueHandler(
            Object owner,
            Object range,
            Object valueState,
            Object dragState,
            Object callbackState,
            int size
    ) {
        super(1);
        this.tag = size;
        this.owner = owner;
        this.range = range;
        this.valueState = valueState;
        this.dragState = dragState;
        this.callbackState = callbackState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (tag) {
            case 0: {
                float f = ((Number) obj).floatValue();
                a1 valueState = (a1) this.valueState;
                float newValue = ((Number) valueState.getValue()).floatValue();
                a1 dragState = (a1) this.dragState;
                // The new value is drag plus delta plus the previous value. dragState is reset to
                // 0 afterwards so a pending drag is counted only once.
                valueState.setValue(
                        ((Number) dragState.getValue()).floatValue() + f + newValue
                );
                dragState.setValue(0.0f);

                a1 callbackState = (a1) this.callbackState;
                sk.k_2 callback = (sk.k_2) callbackState.getValue();

                float thumbWidth = ((Number) valueState.getValue()).floatValue();

                tk.u_2 widthRef = (tk.u_2) this.owner;
                // The stored value becomes a percentage of widthRef.C and is then mapped onto
                // start..end. For example, value 50, width 200 and range 0..1 give 25, then 0.25,
                // before it goes to ul.h_2.c. C must be non-zero for a finite result.
                float normalized = thumbWidth * 100.0f / widthRef.C;

                zk.a_2 range = (zk.a_2) this.range;
                float end = range.b;
                float start = range.a;

                callback.invoke(
                        ul.h_2.c(
                                (normalized * (end - start) / 100.0f) + start,
                                start,
                                end
                        )
                );

                return c0_2.a;
            }
            default: {
                j1.i0_2 disposableEffectScope = (j1.i0_2) obj;

                w3.v_2 windowView = (w3.v_2) this.owner;
                windowView.P.addView(windowView, windowView.Q);
                windowView.i(
                        (sk.a_2) this.range,
                        (w3.z_2) this.valueState,
                        (String) this.dragState,
                        (s3.m_2) this.callbackState
                );

                return new d.c_2(windowView, 11);
            }
        }
    }
}
