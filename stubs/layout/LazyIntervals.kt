// Adapters: Compose foundation's lazy-layout interval types under the names app.core.PooledHolder gives them.
package layout

import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey

/** Adapter: a lazy layout's interval content (its key and content-type functions). */
typealias IntervalContent = LazyLayoutIntervalContent.Interval

/** Adapter: one interval of a lazy layout's interval list. */
typealias Interval = IntervalList.Interval<IntervalContent>

/** Facade: the key Compose gives an item that has no key of its own (DefaultLazyKey). */
fun DefaultKey(index: Int): Any = getDefaultLazyLayoutKey(index)
