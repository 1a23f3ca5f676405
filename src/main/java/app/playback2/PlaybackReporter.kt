/*
 * Sends one playback report to the server taken from the reporter's playbackData, with kind
 * choosing the event. Kinds 0 and 2 send "Progress", and any kind above 2 sends "Stopped". Kind 1
 * passes a null event name and hands each emitted value to an ImageCollector that runs the start
 * callback. Every branch prints and drops errors raised by the report flow, so a failed request
 * does not throw out of invoke.
 */
package app.playback2

import app.net.ApiRequests
import com.ixvivan.player.models.PlaybackBody
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class PlaybackReporter(private val state: PlaybackReporter2, private val body: PlaybackBody, private val kind: Int) {

    /**
     * playbackData is read once, so the server URL and Jellyfin flag reflect its state at call
     * time.
     */
    suspend operator fun invoke() {
        val cfg = state.playbackData

        when (kind) {
            0 -> {
                val flow = ApiRequests.playbackReport(
                    cfg.getServerUrl(),
                    cfg.isJellyfin,
                    body,
                    "Progress"
                ).catch { it.printStackTrace() }
                // collect with no collector only drives the request and discards whatever it
                // emits.
                flow.collect()
            }
            1 -> {
                val flow = ApiRequests.playbackReport(
                    cfg.getServerUrl(),
                    cfg.isJellyfin,
                    body,
                    null
                ).catch { it.printStackTrace() }
                val collector = ImageCollector(state, 1)
                // The start callback (updateLastWatchedDate to Dart) runs once for each emitted value, and
                // never if the flow fails before emitting.
                flow.collect(collector)
            }
            2 -> {
                val flow = ApiRequests.playbackReport(
                    cfg.getServerUrl(),
                    cfg.isJellyfin,
                    body,
                    "Progress"
                ).catch { it.printStackTrace() }
                flow.collect()
            }
            else -> {
                val flow = ApiRequests.playbackReport(
                    cfg.getServerUrl(),
                    cfg.isJellyfin,
                    body,
                    "Stopped"
                ).catch { it.printStackTrace() }
                flow.collect()
            }
        }
    }
}
