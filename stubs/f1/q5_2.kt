// Adapter: material3's Typography as the decompiled Java reads it (R8's `f1.q5_2`, its styles named a, b, ... in
// declaration order, each an f3.p0_2), made from the real Typography where LocalTypography is read (f1.r5_2).
package f1

import androidx.compose.material3.Typography
import f3.p0_2

class q5_2(@JvmField val real: Typography) {
    /** displayLarge */ @JvmField val a: p0_2 = p0_2(real.displayLarge)
    /** displayMedium */ @JvmField val b: p0_2 = p0_2(real.displayMedium)
    /** displaySmall */ @JvmField val c: p0_2 = p0_2(real.displaySmall)
    /** headlineLarge */ @JvmField val d: p0_2 = p0_2(real.headlineLarge)
    /** headlineMedium */ @JvmField val e: p0_2 = p0_2(real.headlineMedium)
    /** headlineSmall */ @JvmField val f: p0_2 = p0_2(real.headlineSmall)
    /** titleLarge */ @JvmField val g: p0_2 = p0_2(real.titleLarge)
    /** titleMedium */ @JvmField val h: p0_2 = p0_2(real.titleMedium)
    /** titleSmall */ @JvmField val i: p0_2 = p0_2(real.titleSmall)
    /** bodyLarge */ @JvmField val j: p0_2 = p0_2(real.bodyLarge)
    /** bodyMedium */ @JvmField val k: p0_2 = p0_2(real.bodyMedium)
    /** bodySmall */ @JvmField val l: p0_2 = p0_2(real.bodySmall)
    /** labelLarge */ @JvmField val m: p0_2 = p0_2(real.labelLarge)
    /** labelMedium */ @JvmField val n: p0_2 = p0_2(real.labelMedium)
    /** labelSmall */ @JvmField val o: p0_2 = p0_2(real.labelSmall)
}
