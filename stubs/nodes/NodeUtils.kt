// Adapter, not Compose itself: a node's layout coordinates (DelegatableNode.requireLayoutCoordinates) and a
// position in them on screen, under the invented names the decompiled sources give them.
package nodes

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates

object NodeUtils {
    /** node.requireLayoutCoordinates(); node must be a DelegatableNode */
    @JvmStatic fun requireCoordinates(node: Any): NodeCoordinates =
        NodeCoordinates((node as DelegatableNode).requireLayoutCoordinates())
}

/** A node's layout coordinates. */
class NodeCoordinates(@JvmField val coordinates: LayoutCoordinates) {
    /** localToScreen(offset), both packed */
    fun positionOf(offset: Long): Long = coordinates.localToScreen(Offset(offset)).packedValue
}
