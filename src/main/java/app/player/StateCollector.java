/*
 * Feeds values from several player flows into a BasePlayer, one behaviour per kind fixed at
 * construction. Kinds 0 and 1 take a boolean, OR it with another player flag and treat true as
 * stopped. On that result they notify the playable media and start or freeze the danmu playback
 * clock. Kind 2 reports progress and resyncs that clock, kind 3 sets its rate, and the rest copy
 * the value into one of the player's state holders. Every branch returns fk.c0_2.a.
 */
package app.player;

import android.os.SystemClock;

import java.util.List;

import app.playback2.PlaybackClock;
import playback.MediaItemInfo;
import playback.PlayableItem;

public final class StateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;

    public final BasePlayer player;

    /**
     * `kind` must match the type that the source flow emits for that branch, or the cast in emit
     * throws ClassCastException.
     */
    public StateCollector(BasePlayer basePlayer, int kind) {
        this.kind = kind;
        this.player = basePlayer;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Playback counts as stopped when the emitted value or the ready-state value is
                // true. That combined flag goes into the snapshot and also decides the clock
                // update below.
                Boolean paused = (Boolean) obj;
                BasePlayer basePlayer = this.player;
                basePlayer.getPlayableMedia().onPauseChanged(basePlayer.createSnapshot(paused.booleanValue() || ((Boolean) basePlayer.getReadyState().getValue()).booleanValue()));
                PlaybackClock playbackClock = basePlayer.getDanmuManager().getPlaybackState();
                if (paused.booleanValue() || ((Boolean) basePlayer.getReadyState().getValue()).booleanValue()) {
                    // On a stop, the raw position is captured into basePosition while anchorTime
                    // is still set, and then anchorTime is cleared. A clock that already has no
                    // anchor is left alone.
                    if (playbackClock.anchorTime != null) {
                        playbackClock.basePosition = playbackClock.getRawPosition();
                        playbackClock.anchorTime = null;
                    }
                } else {
                    // While running, the anchor is reset to the current elapsedRealtime, even if
                    // one was already set.
                    playbackClock.anchorTime = Long.valueOf(SystemClock.elapsedRealtime());
                }
                // Only this branch hands a new StateEmitter, built with the emitted pause value,
                // to nn.w_2.u along with the player's scope.
                nn.w_2.u(basePlayer.scope, null, new StateEmitter(basePlayer, paused.booleanValue(), null, 0), 3);
                return fk.c0_2.a;
            case 1:
                // Mirrors case 0 with the roles swapped: the emitted value is ORed with the
                // player's paused value, and no StateEmitter is started.
                Boolean loading = (Boolean) obj;
                BasePlayer basePlayer2 = this.player;
                basePlayer2.getPlayableMedia().onPauseChanged(basePlayer2.createSnapshot(loading.booleanValue() || ((Boolean) basePlayer2.paused.getValue()).booleanValue()));
                PlaybackClock playbackClock2 = basePlayer2.getDanmuManager().getPlaybackState();
                if (loading.booleanValue() || ((Boolean) basePlayer2.paused.getValue()).booleanValue()) {
                    if (playbackClock2.anchorTime != null) {
                        playbackClock2.basePosition = playbackClock2.getRawPosition();
                        playbackClock2.anchorTime = null;
                    }
                } else {
                    playbackClock2.anchorTime = Long.valueOf(SystemClock.elapsedRealtime());
                }
                return fk.c0_2.a;
            case 2:
                // The value is multiplied by 1000L, so 42 becomes 42000. The long literal makes
                // the multiply 64-bit, so large values cannot overflow int.
                int intValue = ((Number) obj).intValue();
                BasePlayer basePlayer3 = this.player;
                basePlayer3.getPlayableMedia().onProgress(basePlayer3.createSnapshot(null));
                basePlayer3.getDanmuManager().getPlaybackState().syncTo(intValue * 1000L, (Boolean) basePlayer3.paused.getValue(), false);
                return fk.c0_2.a;
            case 3:
                // Any Number is accepted and widened to double before it becomes the clock rate.
                double doubleValue = ((Number) obj).doubleValue();
                BasePlayer basePlayer4 = this.player;
                PlaybackClock playbackClock3 = basePlayer4.getDanmuManager().getPlaybackState();
                playbackClock3.setRate(doubleValue);
                return fk.c0_2.a;
            case 4:
                // Kinds 4 to 8 copy the emitted value unchanged into the matching player state
                // holder.
                this.player.getPlayableItemState().setValue((MediaItemInfo) obj);
                return fk.c0_2.a;
            case 5:
                this.player.getSourceState().setValue((PlayableItem) obj);
                return fk.c0_2.a;
            case 6:
                this.player.getSourcesState().setValue((List) obj);
                return fk.c0_2.a;
            case 7:
                this.player.getSeekPositions().setValue((List) obj);
                return fk.c0_2.a;
            case 8:
                this.player.getSeekPosition().setValue((Long) obj);
                return fk.c0_2.a;
            // Every kind not matched above, including negative ones, lands here and is treated as
            // the segments list.
            default:
                this.player.getSegmentsState().setValue((List) obj);
                return fk.c0_2.a;
        }
    }
}
