package layout

import app.core.PooledHolder
import collections.ItemVector

/**
 * Compose foundation's LazyLayoutIntervalContent as app.core.PooledHolder sees it: the content's intervals are held
 * by a PooledHolder of kind 5 (count items, primary an ItemVector of Interval).
 */
abstract class IntervalProvider {
    abstract fun intervalList(): PooledHolder

    companion object {
        /** The slot of the interval that holds itemIndex: the last one starting at or before it. */
        @JvmStatic
        fun findIndex(itemIndex: Int, intervals: ItemVector<Interval>): Int {
            var low = 0
            var high = intervals.size - 1
            while (low < high) {
                val mid = (low + high + 1) ushr 1
                if (intervals.content[mid]!!.startIndex <= itemIndex) low = mid else high = mid - 1
            }
            return low
        }
    }
}
