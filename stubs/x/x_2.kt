// Plain stand-in for Compose foundation's DefaultDebugIndication node (internal to compose-foundation) under
// R8's `x.x_2`: the pressed (R), hovered (S) and focused (T) flags that its merged interaction collector
// (app.player.ui2.StateCollector variant 3) sets, drawn as an overlay over the content. Nothing in the build
// makes one.
package x

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

class x_2 : Modifier.Node(), DrawModifierNode {
    @JvmField var R = false
    @JvmField var S = false
    @JvmField var T = false

    override fun ContentDrawScope.draw() {
        drawContent()
        if (R) {
            drawRect(color = Color.Black.copy(alpha = 0.3f), size = size)
        } else if (S || T) {
            drawRect(color = Color.Black.copy(alpha = 0.1f), size = size)
        }
    }
}
