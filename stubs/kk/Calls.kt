// Adapter, not Kotlin itself: a suspend call made on an explicit continuation, as compiled code makes it, for
// the R8-renamed members of suspend library functions that Kotlin cannot call with a continuation.
@file:JvmName("Calls")
package kk

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Runs [block] with [continuation] as its completion: its value, or COROUTINE_SUSPENDED. */
@Suppress("UNCHECKED_CAST")
fun <T> suspendCall(continuation: Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)
