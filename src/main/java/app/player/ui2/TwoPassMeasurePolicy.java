/*
 * Measures children through the shared measurer with the constraint set, then lays out at the size
 * that call returns. Both variants run the same steps and differ only in the variant number handed
 * to the ChannelInvoker used as the placement block.
 */
package app.player.ui2;

import collections.EmptyMap;
import androidx.constraintlayout.compose.ConstraintSet;
import y3.l_2;
import androidx.compose.ui.unit.LayoutDirection;
import measure.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.runtime.MutableState;

import java.util.LinkedHashMap;
import java.util.List;

public final class TwoPassMeasurePolicy implements MeasurePolicy {
    public final int variant;
    public final MutableState widthState;
    public final l_2 measurer;
    public final ConstraintSet alignment;
    public final MutableState heightState;

    public TwoPassMeasurePolicy(
            MutableState mutableState,
            l_2 measurer,
            ConstraintSet constraintSet,
            MutableState mutableState2,
            int i
    ) {
        this.variant = i;
        this.widthState = mutableState;
        this.measurer = measurer;
        this.alignment = constraintSet;
        this.heightState = mutableState2;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List list, long j) {
        switch (this.variant) {
            case 0: {
                // A fresh map is made for each pass and passed first to performMeasure and then to
                // the placement block, so no map is shared between passes.
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                // The value is read and discarded; reading snapshot state during measure makes
                // Compose measure again when widthState or heightState changes.
                this.widthState.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                ConstraintSet alignment = this.alignment;
                long size = this.measurer.performMeasure(j, layoutDirection, alignment, list, linkedHashMap);
                this.heightState.getValue();
                ChannelInvoker placement = new ChannelInvoker(this.measurer, list, linkedHashMap, 0);
                // The returned long packs width in its high 32 bits and height in its low 32 bits;
                // no alignment lines are reported.
                return scope.layout((int) (size >> 32), (int) (size & 0xFFFFFFFFL), EmptyMap.INSTANCE, (kotlin.jvm.functions.Function1) placement);
            }
            default: {
                LinkedHashMap linkedHashMap2 = new LinkedHashMap<>();
                this.widthState.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                ConstraintSet alignment = this.alignment;
                long size = this.measurer.performMeasure(j, layoutDirection, alignment, list, linkedHashMap2);
                this.heightState.getValue();
                ChannelInvoker placement = new ChannelInvoker(this.measurer, list, linkedHashMap2, 1);
                return scope.layout((int) (size >> 32), (int) (size & 0xFFFFFFFFL), EmptyMap.INSTANCE, (kotlin.jvm.functions.Function1) placement);
            }
        }
    }
}
