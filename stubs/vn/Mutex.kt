// Adapter, not kotlinx.coroutines itself: Mutex (`vn.a_2`) and its implementation (`vn.c_2`, internal in the
// library, so the interface here) under the names R8 gave them, with R8's names of their members.
package vn

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex

typealias a_2 = Mutex
typealias c_2 = Mutex

/** lock(owner = null) */
fun Mutex.d(continuation: Continuation<*>): Any? = kk.suspendCall(continuation) { lock(null) }

/** unlock(owner) */
fun Mutex.f(owner: Any?) = unlock(owner)
