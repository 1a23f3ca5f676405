package app.player.ui2

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * The danmaku dialog's scrolling column fades out at its top and bottom edges: kind 8 is the graphicsLayer block
 * (drawn offscreen, so the fade can mask it), kind 9 the drawWithContent block (the content, then a vertical
 * gradient that keeps it opaque in the middle and transparent at both edges).
 */
class ModifierBlock(private val kind: Int) : sk.k_2 {
    override fun invoke(scope: Any?): Any? {
        if (kind == 8) {
            (scope as c2.j0_2).real.compositingStrategy = CompositingStrategy.Offscreen
        } else {
            val draw = (scope as e2.d_2).real as ContentDrawScope
            draw.drawContent()
            draw.drawRect(
                Brush.verticalGradient(
                    0f to Color.Transparent, 0.05f to Color.Black, 0.95f to Color.Black, 1f to Color.Transparent,
                ),
                blendMode = BlendMode.DstIn,
            )
        }
        return Unit
    }
}
