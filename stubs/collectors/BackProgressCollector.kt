// Plain stand-in for navigation-compose's predictive-back collector (a merged lambda, kind 5) under the name
// androidx.lifecycle.l0_2 (kind 6) gives it: each back event sets the progress, and with more than one entry the
// predictive-back flag. Nothing in the build makes the androidx.lifecycle.l0_2 kind that uses it.
package collectors

import androidx.activity.BackEventCompat
import kotlinx.coroutines.flow.FlowCollector

class BackProgressCollector(
    private val backStack: androidx.compose.runtime.State<Any?>,
    private val inPredictiveBack: androidx.compose.runtime.MutableState<Any?>,
    private val progress: androidx.compose.runtime.MutableFloatState,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if ((backStack.value as List<*>).size > 1) {
            inPredictiveBack.value = true
            progress.floatValue = (value as BackEventCompat).progress
        }
    }
}
