/*
 * Runs one player task chosen by an integer mode, as a suspend lambda that ignores the
 * CoroutineScope it may receive. Modes 0 to 3 collect the owner's own flows. Modes 10 to 14, and
 * any value above 14, collect flows of playableMedia into a StateCollector. Modes 4, 5, 8 and 9
 * emit a single event. Modes 6 and 7 move to the previous or next item. A collecting mode returns
 * only when its flow completes.
 */
package app.player

import kotlin.coroutines.Continuation
import playback.MediaItemInfo
import kotlinx.coroutines.CoroutineScope

class PlaybackCoroutine(
    private val owner: BasePlayer,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    /** The lambda form the Java callers build: (owner, completion, kind). */
    constructor(owner: BasePlayer, completion: Continuation<*>?, mode: Int) : this(owner, mode)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (mode) {
            0 -> owner.paused.collect(StateCollector(owner, 0))
            1 -> owner.readyState.collect(StateCollector(owner, 1))
            2 -> owner.positionSeconds.collect(StateCollector(owner, 2))
            3 -> owner.speedState.collect(StateCollector(owner, 3))
            4 -> owner.eventChannel.emit(ResumeEvent)
            5 -> {
                owner.eventChannel.emit(FindEntryContinuation)
                // Stopping and releasing happen after the event is emitted, and only if the owner
                // is not already stopped.
                if (!owner.stopped) {
                    owner.stopPlayback()
                    owner.release()
                }
            }
            6 -> {
                // If no previous item is found, nothing is switched and the current item stays.
                val item = owner.playableMedia.findPreviousItem() as MediaItemInfo?
                if (item != null) {
                    owner.switchItem(item, null)
                }
            }
            7 -> {
                val item = owner.playableMedia.findNextItem() as MediaItemInfo?
                if (item != null) {
                    owner.switchItem(item, null)
                }
            }
            8 -> owner.eventFlow.emit(Unit)
            9 -> owner.eventChannel.emit(StartEvent)
            // The StateCollector index differs from the mode from here on: modes 10 to 14 pass 4
            // to 8, and any mode above 14 passes 9.
            10 -> owner.playableMedia.currentItemState.collect(StateCollector(owner, 4))
            11 -> owner.playableMedia.sourceState.collect(StateCollector(owner, 5))
            12 -> owner.playableMedia.playbackState.collect(StateCollector(owner, 6))
            13 -> owner.playableMedia.getPlayStateFlow().collect(StateCollector(owner, 7))
            14 -> owner.playableMedia.positionState.collect(StateCollector(owner, 8))
            else -> owner.playableMedia.playlistFlow.collect(StateCollector(owner, 9))
        }
    }
}
