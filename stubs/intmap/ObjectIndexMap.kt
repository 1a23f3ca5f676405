package intmap

/**
 * Stand-in for androidx.collection's MutableObjectIntMap as Compose's NearestRangeKeyIndexMap uses it: keys map to
 * slots (findKeyIndex, -1 when absent) and values[slot] holds the key's index.
 */
class ObjectIndexMap<K>(capacity: Int) {
    private val slots = HashMap<K, Int>(capacity)

    @JvmField
    var values: IntArray = IntArray(capacity)

    /** set(key, index); R8 swapped the arguments */
    fun put(index: Int, key: K) {
        val slot = slots.getOrPut(key) { slots.size }
        if (slot >= values.size) values = values.copyOf(slot * 2 + 1)
        values[slot] = index
    }

    fun findKeyIndex(key: K): Int = slots[key] ?: -1
}

/** Stand-in for emptyObjectIntMap(). */
object ObjectIndexMaps {
    @JvmField
    val EMPTY: ObjectIndexMap<Any?> = ObjectIndexMap(0)
}
