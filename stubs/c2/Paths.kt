// Wrapper adapters: a Compose Path as the decompiled code names it (`c2.i_2`, AndroidPath: `a` is its
// android.graphics.Path, `e` = lineTo) and the Path() factory (`c2.k_2.a`).
package c2

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath

class i_2(@JvmField val real: Path) {
    /** the platform path */
    @JvmField val a: android.graphics.Path = real.asAndroidPath()

    /** lineTo(x, y) */
    fun e(x: Float, y: Float) = real.lineTo(x, y)
}

object k_2 {
    /** Path() */
    @JvmStatic fun a(): i_2 = i_2(Path())
}
