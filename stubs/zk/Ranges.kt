// Adapter, not Kotlin itself: kotlin.ranges.IntRange under R8's name `zk.d_2`.
package zk

typealias d_2 = IntRange
