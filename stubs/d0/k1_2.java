package d0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/** Facade: RowKt under R8's name `d0.k1_2`, taking the app's Composer (see j1.s_2). */
public final class k1_2 {
    private k1_2() {}

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static m1_2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, j1.s_2 composer, int changed) {
        return new m1_2(RowKt.rowMeasurePolicy(arrangement, v1.c_2.unwrap(alignment), composer.real, changed));
    }
}
