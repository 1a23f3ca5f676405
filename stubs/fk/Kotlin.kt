// Adapter, not Kotlin itself: classes of package `kotlin` under the names R8 gave them in package `fk`.
package fk

typealias l_2<A, B> = kotlin.Pair<A, B>
