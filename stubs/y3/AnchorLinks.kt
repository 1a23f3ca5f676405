package y3

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/** Shim, not constraintlayout-compose itself: its Dp-taking (name-mangled) linkTo, callable from Java with a float margin in dp. */
object AnchorLinks {
    @JvmStatic
    fun link(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float) =
        anchorable.linkTo(anchor, margin.dp)

    @JvmStatic
    fun link(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float) =
        anchorable.linkTo(anchor, margin.dp)
}
