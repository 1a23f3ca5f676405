// Wrapper adapter: material3's PullToRefreshState as the decompiled code types it (`h1.s_2`), handing every
// member on to the real state.
package h1

import androidx.compose.material3.pulltorefresh.PullToRefreshState

class s_2(@JvmField val real: PullToRefreshState) : PullToRefreshState by real {
    override fun equals(other: Any?) = other is s_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
