// Adapters: foundation's InteractionSource under the name R8 gave it (`b0.k_2`), and R8's merged suspend block
// class `b0.e_2` (a Function2 of (scope, continuation), as LaunchedEffect runs it) with the kind the build's
// callers use: 1, the effect of collectIsPressedAsState (source, the remembered flag), which keeps the flag
// true while a press from the source is neither released nor cancelled.
package b0

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.coroutines.Continuation

typealias k_2 = InteractionSource

class e_2(
    private val source: InteractionSource?,
    private val flag: j1.a1,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : sk.n_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
    }

    private suspend fun run() {
        check(kind == 1) { "b0.e_2 kind $kind is not written yet" }
        val presses = mutableListOf<PressInteraction.Press>()
        source!!.interactions.collect {
            when (it) {
                is PressInteraction.Press -> presses.add(it)
                is PressInteraction.Release -> presses.remove(it.press)
                is PressInteraction.Cancel -> presses.remove(it.press)
            }
            flag.value = presses.isNotEmpty()
        }
    }
}
