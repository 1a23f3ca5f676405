// Plain stand-in for Coil's interceptor chain (internal there) under the name androidx.lifecycle.l0_2 (kind 9) gives
// it: proceed runs the interceptor at index with this chain (each interceptor a suspend (chain, request) block). Nothing in the build makes the androidx.lifecycle.l0_2 kind that uses it.
package intercept

import kotlin.coroutines.Continuation

class RealInterceptorChain(
    @JvmField val initialRequest: Any?,
    @JvmField val interceptors: List<Any?>,
    @JvmField val index: Int,
    @JvmField val request: Any?,
    @JvmField val size: Any?,
    @JvmField val eventListener: Any?,
    @JvmField val isPlaceholderCached: Boolean,
) {
    @Suppress("UNCHECKED_CAST")
    fun proceed(request: Any?, continuation: Continuation<*>): Any? {
        val next = RealInterceptorChain(initialRequest, interceptors, index + 1, request, size, eventListener, isPlaceholderCached)
        val interceptor = interceptors[index] as suspend (RealInterceptorChain, Any?) -> Any?
        return kk.suspendCall(continuation) { interceptor(next, request) }
    }
}
