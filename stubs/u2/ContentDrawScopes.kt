// Wrapper adapter: ContentDrawScope as the decompiled Java names it (`u2.j0_2`, R8's LayoutNodeDrawScope), made by
// [j0_2.of] from the scope the drawWithContent facade (androidx.compose.ui.draw.a_2.c) hands an app block (an e2.d_2).
package u2

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

class j0_2(@JvmField val real: ContentDrawScope) {
    /** drawContent() */
    fun b() = real.drawContent()

    /** Dp.toPx() */
    fun a0(dp: Float): Float = with(real) { dp.dp.toPx() }

    /** The draw scope behind it (R8's canvasDrawScope), whose e() is the size. */
    @JvmField val C: e2.d_2 = e2.d_2(real)

    companion object {
        /** The content draw scope of a drawWithContent block's argument (an e2.d_2) or of the runtime's own. */
        @JvmStatic fun of(scope: Any?): j0_2 =
            scope as? j0_2 ?: j0_2(if (scope is e2.d_2) scope.real as ContentDrawScope else scope as ContentDrawScope)
    }
}
