// Plain stand-ins for Coil's image-loader internals (internal there) under the names androidx.lifecycle.l0_2 (kind 9,
// the interceptor chain's start; Nothing in the build makes the androidx.lifecycle.l0_2 kind that uses it.) gives them; EventListener is Coil's own.
package imageloader

typealias EventListener = coil.EventListener

class RealImageLoader(@JvmField val interceptors: List<Any?>)
