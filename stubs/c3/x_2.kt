// Adapter, not Kotlin itself: the comparator that kotlin.comparisons.compareBy(vararg selectors) makes, under
// R8's merged name `c3.x_2` (kind 1); it hands on to compareValuesBy.
package c3

class x_2(private val selectors: Array<out sk.k_2>, private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        check(kind == 1) { "c3.x_2 kind $kind is not written yet" }
        @Suppress("UNCHECKED_CAST")
        return compareValuesBy(a, b, *selectors.map { s -> { x: Any? -> s.invoke(x) as Comparable<*>? } }.toTypedArray())
    }
}
