package layout

import java.util.TreeSet

/** Stand-in for Compose ui's internal LayoutNode as the depth-sorted set sees it. */
interface LayoutElement {
    fun isAttached(): Boolean
    val depth: Int
}

/** Stand-in for the order of Compose's DepthSortedSet: shallower nodes first, ties by identity. */
object NodeOrder {
    @JvmField
    val DEPTH_ORDER: Comparator<LayoutElement> = Comparator { a, b ->
        val byDepth = a.depth.compareTo(b.depth)
        if (byDepth != 0) byDepth else System.identityHashCode(a).compareTo(System.identityHashCode(b))
    }
}

/** Stand-in for Compose ui's internal DepthSortedSet. */
class SortedNodeSet(order: Comparator<LayoutElement>) {
    private val set = TreeSet(order)
    fun add(node: LayoutElement) { set.add(node) }
    fun remove(node: LayoutElement): Boolean = set.remove(node)
    fun isEmpty(): Boolean = set.isEmpty()
    override fun toString(): String = set.toString()
}
