// Adapter, not kotlinx.coroutines itself: a state flow as the decompiled Kotlin reads it (`qn.p0_2`
// MutableStateFlow, getValue(), and R8's `g` for compareAndSet).
package qn

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

typealias p0_2 = MutableStateFlow<Any?>

/** value */
fun <T> StateFlow<T>.getValue(): T = value

/** compareAndSet(expect, update) */
fun <T> MutableStateFlow<T>.g(expect: T, update: T): Boolean = compareAndSet(expect, update)
