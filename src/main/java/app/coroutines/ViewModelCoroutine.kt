package app.coroutines

import app.player.PlayerViewModel
import app.player.SetBrightness
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * R8-merged suspend lambdas of the player view model, launched as (viewModel, value, completion,
 * kind). Kind 1 restores the remembered brightness: the view model's state, and the window through
 * the SetBrightness marker that PlayerEventCollector applies.
 */
class ViewModelCoroutine(
    private val viewModel: PlayerViewModel,
    private val value: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                viewModel.brightnessState.value = value
                viewModel.player.eventChannel.emit(SetBrightness(value))
            }
            else -> throw IllegalStateException("ViewModelCoroutine kind $kind is not in the build")
        }
    }
}
