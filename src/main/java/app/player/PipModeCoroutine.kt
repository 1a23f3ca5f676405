/*
 * Runs one of four player-activity jobs, chosen by caseId. In mode 0 it feeds the player's event
 * channel into a PlayerEventCollector. In mode 1 it builds picture-in-picture parameters and
 * applies them to the activity. In mode 2 it combines the paused state, the current item and the
 * playlist, and collects them with a second collector. Any other id waits one second and then
 * clears the view model's locked flag.
 */
package app.player

import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

@SuppressLint("NewApi")
class PipModeCoroutine(
  private val caseId: Int,
  private val controller: BasePlayerActivity
) : suspend (CoroutineScope) -> Unit {
  /** The lambda form the Java callers build: (activity, completion, kind). */
  constructor(controller: BasePlayerActivity, completion: Continuation<*>?, caseId: Int) : this(caseId, controller)

  /**
   * The scope argument is ignored, and the work runs in the caller's coroutine.
   */
  override suspend fun invoke(scope: CoroutineScope) = run()

  suspend fun run() {
    when (caseId) {
      0 -> {
        controller.viewModel.player.eventChannel.collect(
          PlayerEventCollector(controller, 0))
      }
      1 -> {
        try {
          // Picture-in-picture parameters are built off the main thread for remote players.
          val dispatcher = if (controller.viewModel.isRemotePlayer())
                Dispatchers.IO else Dispatchers.Main
          val params: PictureInPictureParams = withContext(dispatcher) {
            (PlayerSuspendBlock(controller, null, 0) as suspend CoroutineScope.() -> PictureInPictureParams)(this)
          }
          controller.setPictureInPictureParams(params)
          return
        } catch (e2: Exception) {
          // Any exception from building or applying the parameters is only printed, so the
          // coroutine still ends normally.
          e2.printStackTrace()
          return
        }
      }
      2 -> {
        val paused = controller.viewModel.player.paused
        val playback = controller.viewModel.playbackFlow
        val subtitles = controller.viewModel.subtitleFlow
        val transform = NoOpSuspend(4, null) as suspend (Boolean, playback.MediaItemInfo, List<playback.MediaItemInfo>?) -> Unit
        // Combine first emits once all three flows have a value, then again whenever any of them
        // changes.
        combine(paused, playback, subtitles, transform)
          .collect(PlayerEventCollector(controller, 1))
        return
      }
      else -> {
        delay(1000L)
        controller.viewModel.locked.update { false }
      }
    }
  }
}
