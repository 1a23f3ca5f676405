// Adapters and stand-ins: Guava's immutable-collection internals under the names app.core.PooledHolder gives them.
package immutable

import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.google.common.collect.Iterables
import com.google.common.collect.UnmodifiableIterator

/** Adapter: Guava's ImmutableSet. */
typealias FrozenSet<E> = ImmutableSet<E>

/** Adapter: Guava's UnmodifiableIterator. */
typealias BaseIterator<E> = UnmodifiableIterator<E>

/** iterator() */
fun <E : Any> ImmutableSet<E>.readOnlyIterator(): UnmodifiableIterator<E> = iterator()

/** Stand-in for ImmutableCollection.Builder.expandedCapacity: grow by half plus one, at least to the next power of two. */
object CapacityPolicy {
    @JvmStatic
    fun expand(oldCapacity: Int, minCapacity: Int): Int {
        if (minCapacity < 0) throw IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements")
        var capacity = oldCapacity + (oldCapacity shr 1) + 1
        if (capacity < minCapacity) capacity = Integer.highestOneBit(minCapacity - 1) shl 1
        return if (capacity < 0) Int.MAX_VALUE else capacity
    }
}

/** Stand-in for Guava's CollectPreconditions and the Iterables.getLast facade. */
object CollectUtils {
    @JvmStatic
    fun checkEntryNotNull(key: Any?, value: Any?) {
        if (key == null) throw NullPointerException("null key in entry: null=$value")
        if (value == null) throw NullPointerException("null value in entry: $key=null")
    }

    @JvmStatic
    fun getLast(iterable: Iterable<*>): Any? = Iterables.getLast(iterable)
}

/** Stand-in for Guava's builder-side duplicate key record (ImmutableMap.Builder.DuplicateKey). */
class KeyConflict(private val key: Any?, private val value1: Any?, private val value2: Any?) {
    fun toException(): IllegalArgumentException =
        IllegalArgumentException("Multiple entries with same key: $key=$value1 and $key=$value2")
}

/**
 * Stand-in for Guava's RegularImmutableMap (package-private): the first size key/value pairs of an interleaved
 * array, as a real ImmutableMap. A key given twice keeps its last value; unlike Guava's, the duplicate is not
 * recorded on the builder (which is passed untyped), so a builder's later conflict check does not see it.
 */
class CompactMap private constructor(private val map: ImmutableMap<Any, Any>) : Map<Any, Any> by map {
    override fun equals(other: Any?): Boolean = map == other
    override fun hashCode(): Int = map.hashCode()
    override fun toString(): String = map.toString()

    companion object {
        @JvmStatic
        fun create(size: Int, entries: Array<Any?>, builder: Any?): CompactMap {
            val result = ImmutableMap.builder<Any, Any>()
            for (i in 0 until size) result.put(entries[2 * i]!!, entries[2 * i + 1]!!)
            return CompactMap(result.buildKeepingLast())
        }
    }
}
