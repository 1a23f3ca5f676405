// Adapter: androidx.lifecycle's LifecycleOwner under the name R8 gave it (`androidx.lifecycle.x_2`).
package androidx.lifecycle

typealias x_2 = LifecycleOwner

/** Lifecycle.State under the name R8 gave it (`androidx.lifecycle.p_2`). */
typealias p_2 = Lifecycle.State

/** lifecycle, as the decompiled Kotlin reads it (getLifecycle()) */
fun LifecycleOwner.getLifecycle(): Lifecycle = lifecycle
