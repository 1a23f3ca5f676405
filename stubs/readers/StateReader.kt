// Plain stand-in for a merged state-reading lambda (kind 27) under the name androidx.lifecycle.l0_2 (kind 3) gives
// it: reads the state's value. Nothing in the build makes the androidx.lifecycle.l0_2 kind that uses it.
package readers

class StateReader(private val state: androidx.compose.runtime.State<*>?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state?.value
}
