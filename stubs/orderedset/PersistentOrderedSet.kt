// Plain stand-ins for the Compose runtime's persistent ordered set (internal there) under the names
// androidx.lifecycle.l0_2 gives it: each element's links to its neighbours, the first and last element, and the
// element-to-links map (a persistent map: put gives a new one). Nothing in the build makes the androidx.lifecycle.l0_2 kind that uses it.
package orderedset

import setutil.EndOfChain

class Links(@JvmField val previous: Any?, @JvmField val next: Any?)

class LinkMap(private val entries: Map<Any?, Any?> = emptyMap()) {
    fun containsKey(key: Any?): Boolean = entries.containsKey(key)

    fun get(key: Any?): Any? = entries[key]

    fun put(key: Any?, value: Any?): LinkMap = LinkMap(entries + (key to value))

    fun minus(key: Any?): LinkMap = LinkMap(entries - key)

    val size: Int get() = entries.size
}

class PersistentOrderedSet(@JvmField val firstElement: Any?, @JvmField val lastElement: Any?, @JvmField val hashMap: LinkMap) :
    persistent.PersistentSet() {
    fun isEmpty(): Boolean = hashMap.size == 0

    /** This set without element (its neighbours linked to each other). */
    fun remove(element: Any?): PersistentOrderedSet {
        val links = hashMap.get(element) as Links? ?: return this
        var map = hashMap.minus(element)
        if (links.previous !== EndOfChain.INSTANCE) map = map.put(links.previous, Links((map.get(links.previous) as Links).previous, links.next))
        if (links.next !== EndOfChain.INSTANCE) map = map.put(links.next, Links(links.previous, (map.get(links.next) as Links).next))
        val first = if (links.previous === EndOfChain.INSTANCE) links.next else firstElement
        val last = if (links.next === EndOfChain.INSTANCE) links.previous else lastElement
        return PersistentOrderedSet(first, last, map)
    }

    companion object {
        @JvmField val EMPTY = PersistentOrderedSet(EndOfChain.INSTANCE, EndOfChain.INSTANCE, LinkMap())
    }
}
