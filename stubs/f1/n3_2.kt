// Adapter: material3's Shapes as the decompiled Java reads it (R8's `f1.n3_2`, its shapes named a .. e in
// declaration order), made from the real Shapes where LocalShapes is read (f1.o3).
package f1

import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape

class n3_2(@JvmField val real: Shapes) {
    /** extraSmall */ @JvmField val a: Shape = real.extraSmall
    /** small */ @JvmField val b: Shape = real.small
    /** medium */ @JvmField val c: Shape = real.medium
    /** large */ @JvmField val d: Shape = real.large
    /** extraLarge */ @JvmField val e: Shape = real.extraLarge
}
