package d0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** Facade: ColumnKt under R8's name `d0.x_2`, taking the app's Composer (see j1.s_2). */
public final class x_2 {
    private x_2() {}

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static y_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, j1.s_2 composer, int changed) {
        return new y_2(ColumnKt.columnMeasurePolicy(arrangement, v1.c_2.unwrap(alignment), composer.real, changed));
    }
}
