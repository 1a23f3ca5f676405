// Adapter, not Kotlin itself: kotlin.ranges.IntRange under the name app.core.PooledHolder gives it.
package ranges

typealias IndexRange = IntRange
