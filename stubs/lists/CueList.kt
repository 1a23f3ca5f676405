package lists

/** Stand-in for an immutable list of the analytics connector's filters: its size and items. */
class CueList(private val items: List<Any>) {
    val count: Int get() = items.size
    fun get(index: Int): Any = items[index]
}
