/*
 * Continuation object for NumberConverter.loadPlayback, with public fields for a session, item,
 * playback data, media source, pending index, id, season and episode, a player config and a
 * skipper. When resumed, it records the result and calls loadPlayback again with every other
 * argument null and itself as the continuation.
 */
package app.playback2;

import com.ixvivan.player.models.EmbyPlaybackData;
import com.ixvivan.player.models.MediaSource;
import com.ixvivan.player.models.PlaybackInfo;
import com.ixvivan.player.models.PlayerConfig;

import continuations.ContinuationImpl;
import coroutines.Continuation;
import playback.EmbyPlayableItem;
import playback.EmbyPlaybackSession;
import playbackflow.NumberConverter;

public final class PlaybackContinuation2 extends ContinuationImpl {
    public Object result;
    public int labelState;
    public EmbyPlaybackSession scope;
    public EmbyPlayableItem itemRef;
    public EmbyPlaybackData embyData;
    public PlaybackInfo playbackInfo;
    public MediaSource mediaSource;
    public Integer pendingIndex;
    public String pendingId;
    public Integer pendingSeason;
    public Integer pendingEpisode;
    public PlayerConfig playerConfig;
    public IntroSkipper viewModel;

    public PlaybackContinuation2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only the sign bit, so the lower bits of labelState are kept
        // unchanged.
        this.labelState |= Integer.MIN_VALUE;
        return NumberConverter.loadPlayback(null, null, null, null, null, null, null, null, this);
    }
}
