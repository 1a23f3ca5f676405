// Adapter, not kotlinx.coroutines itself: Mutex under the name androidx.lifecycle.l0_2 gives it, made by Mutex().
package sync

typealias Mutex = kotlinx.coroutines.sync.Mutex

fun Mutex(): Mutex = kotlinx.coroutines.sync.Mutex(false)
