package app.playback2;

import com.ixvivan.player.models.EmbyPlaybackData;
import com.ixvivan.player.models.EventName;
import com.ixvivan.player.models.PlayStatus;
import com.ixvivan.player.models.PlaybackBody;

/**
 * Per-playback reporter state; playStatus starts at None.
 */
public final class PlaybackReporter2 {
    public final EmbyPlaybackData playbackData;
    public PlayStatus playStatus = PlayStatus.None;
    public PlaybackBody playbackBody;

    public PlaybackReporter2(EmbyPlaybackData embyPlaybackData) {
        this.playbackData = embyPlaybackData;
    }

    // Positions and start time are sent in 100-ns ticks
    public static PlaybackBody toPlaybackBody(
            EventName eventName,
            PlaybackStatus status
    ) {
        // Start time in ms × 10000 gives ticks, so 1 ms becomes 10000. Absent session or media
        // source ids are sent as empty strings; the other fields take PlaybackBody's defaults.
        return new PlaybackBody(
                eventName, 100,
                false,
                status.paused,
                "RepeatNone", 0,
                status.speed,
                140000000L,
                ln.a_2.k(status.position, kotlin.time.DurationUnit.MICROSECONDS) * 10,
                status.playStartTime.getTime() * 1000 * 10,
                status.subtitleIndex, status.audioIndex,
                "DirectStream",
                status.playSessionId != null ? status.playSessionId : "",
                status.mediaSourceId != null ? status.mediaSourceId : "",
                true,
                status.itemId, 0, 1,
                false
        );

    }
}
