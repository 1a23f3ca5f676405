package pairs

/** Stand-in for a pair of a dispatch context and its target. */
class DispatchPair(@JvmField val context: Any?, @JvmField val target: Any?)
