// Adapter: androidx.lifecycle's LifecycleOwner under the name R8 gave it (`androidx.lifecycle.x_2`).
package androidx.lifecycle

typealias x_2 = LifecycleOwner
