// Plain stand-in for the handle of a registered snapshot apply observer (the runtime's ObserverHandle) under the
// name androidx.lifecycle.l0_2 gives it: dispose unregisters it. Nothing in the build makes the androidx.lifecycle.l0_2 kind that uses it.
package handles

class ObserverHandle(@JvmField val observer: Any?) {
    @JvmField var disposed = false

    fun dispose() {
        disposed = true
    }
}
