// Adapter, not Kotlin itself: kotlin.coroutines.intrinsics' intercepted under the name androidx.lifecycle.l0_2 gives it.
package continuationutil

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

object ContinuationIntrinsics {
    @Suppress("UNCHECKED_CAST")
    fun intercepted(continuation: Continuation<*>): Continuation<Any?> = (continuation as Continuation<Any?>).intercepted()
}
