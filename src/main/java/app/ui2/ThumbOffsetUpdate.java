/*
 * Computes a pointer x value relative to a shared offset and writes it into a state, once per
 * press event. invoke makes a new instance for each event, sets the packed offset on it and runs
 * the body at once. The captured references are therefore shared between calls, while offset
 * belongs to a single call.
 */
package app.ui2;

import fk.c0_2;

import j1.a1;

/**
 * Turns a packed offset into a value relative to scrollState's element, mirrored against trackWidth when
 * reverse is set.
 */
public final class ThumbOffsetUpdate extends lk.i_2 implements sk.o_2 {

    /**
     * Set by invoke after construction, which is why it is not final.
     */
    public long offset;

    public final boolean reverse;
    public final kotlin.jvm.internal.Ref.FloatRef scrollState;
    public final float trackWidth;
    public final a1 offsetState;
    public final a1 valueState;

    public ThumbOffsetUpdate(
            boolean reverse,
            kotlin.jvm.internal.Ref.FloatRef scrollState,
            float width,
            a1 offsetState,
            a1 valueState,
            kotlin.coroutines.Continuation continuation
    ) {
        super(3, continuation);
        this.reverse = reverse;
        this.scrollState = scrollState;
        this.trackWidth = width;
        this.offsetState = offsetState;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object result, Object obj2, Object obj3) {
        androidx.compose.foundation.gestures.PressGestureScope scope = (androidx.compose.foundation.gestures.PressGestureScope) result;
        // Only field a of the second argument is read. The third argument becomes the new
        // instance's continuation.
        long packedOffset = ((b2.b_2) obj2).a;
        ThumbOffsetUpdate offsetUpdate =
                new ThumbOffsetUpdate(
                        reverse,
                        scrollState,
                        trackWidth,
                        offsetState,
                        valueState,
                        (kotlin.coroutines.Continuation) obj3
                );
        offsetUpdate.offset = packedOffset;
        kotlin.Unit unit = c0_2.a;
        offsetUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kk.a_2.COROUTINE_SUSPENDED;
        kotlin.Unit unit = c0_2.a;

        vd.e_2.c0(obj);

        long packedOffset = this.offset;
        // offsetState is cleared to 0 before the new value is written, so both states change
        // within the same call.
        offsetState.setValue(0.0f);

        // die oberen 32 Bit enthalten die x-Koordinate
        float f;
        if (!reverse) {
            // The bits are reinterpreted, not converted. With x 30, scrollState 10 and
            // trackWidth 200, the result is 20, or 160 when reversed.
            f = Float.intBitsToFloat((int) (packedOffset >> 32)) - scrollState.element;
        } else {
            f = (this.trackWidth - Float.intBitsToFloat(
                            (int) (packedOffset >> 32)
                    )
            ) - scrollState.element;
        }

        // The value is written without clamping, so x positions outside 0..trackWidth shifted by
        // the offset give results outside the track.
        valueState.setValue(f);

        return unit;
    }
}
