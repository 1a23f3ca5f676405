// Adapters: foundation's MutableInteractionSource under the name R8 gave it (`b0.k_2`, `a` = emit), the
// press interactions (`b0.m_2` Press at a packed offset, `b0.n_2` Release), and R8's merged suspend block
// class `b0.e_2` (a Function2 of (scope, continuation), as LaunchedEffect runs it) with the kind the build's
// callers use: 1, the effect of collectIsPressedAsState (source, the remembered flag), which keeps the flag
// true while a press from the source is neither released nor cancelled.
package b0

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation

typealias k_2 = MutableInteractionSource

/** MutableInteractionSource.emit */
suspend fun MutableInteractionSource.a(interaction: Interaction) = emit(interaction)

/** PressInteraction.Press(pressPosition), the position packed */
fun m_2(packedOffset: Long) = PressInteraction.Press(Offset(packedOffset))

typealias n_2 = PressInteraction.Release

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
