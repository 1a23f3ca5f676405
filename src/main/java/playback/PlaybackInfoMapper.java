/*
 * Decides how to build a playback source from a fetched PlaybackInfo, as a one-shot suspend
 * function of (PlaybackInfo, Continuation). It captures the item, media source, track, width,
 * bitrate and transcode settings. invoke runs create to get a fresh instance holding the
 * PlaybackInfo in info, then runs invokeSuspend at once. That call picks a media source through
 * the session and returns either a FileIdQueryFlow over the PlaybackInfo or the result of
 * EmbyPlaybackSession.createSource.
 */
package playback;

import com.ixvivan.player.models.MediaSource;
import com.ixvivan.player.models.PlaybackInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class PlaybackInfoMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean allowTranscode;
    public final Long bitrate;
    public final Integer subtitleIndex;
    public final boolean forceTranscode;
    public final Integer audioIndex;
    public final String mediaSourceId;
    public final String itemId;
    public final Integer maxWidth;
    public final EmbyPlaybackSession session;
    public final EmbyPlayableItem resolver;
    /**
     * Set only by create; invokeSuspend casts it to PlaybackInfo.
     */
    public Object info;

    public PlaybackInfoMapper(EmbyPlaybackSession session, EmbyPlayableItem resolver, String itemId, String mediaSourceId, Integer audioIndex, boolean forceTranscode, Integer subtitleIndex, 
    Integer maxWidth, Long bitrate, boolean allowTranscode, Continuation continuation) {
        super(2, continuation);
        this.session = session;
        this.resolver = resolver;
        this.itemId = itemId;
        this.mediaSourceId = mediaSourceId;
        this.audioIndex = audioIndex;
        this.forceTranscode = forceTranscode;
        this.subtitleIndex = subtitleIndex;
        this.maxWidth = maxWidth;
        this.bitrate = bitrate;
        this.allowTranscode = allowTranscode;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        PlaybackInfoMapper playbackInfoMapper = new PlaybackInfoMapper(session, resolver, itemId, mediaSourceId, audioIndex, forceTranscode, subtitleIndex, maxWidth, bitrate, allowTranscode, continuation);
        playbackInfoMapper.info = obj;
        return playbackInfoMapper;
    }

    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a PlaybackInfo throws ClassCastException here.
        PlaybackInfoMapper playbackInfoMapper = (PlaybackInfoMapper) create((PlaybackInfo) obj, (Continuation) obj2);
        return playbackInfoMapper.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        PlaybackInfo playbackInfo = (PlaybackInfo) this.info;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke passes Unit, so this never throws on that path.
        ResultKt.throwOnFailure(obj);
        boolean forceTranscode = this.forceTranscode;
        EmbyPlayableItem embyPlayableItem = this.resolver;
        MediaSource selectMediaSource = this.session.selectMediaSource(embyPlayableItem, playbackInfo.getMediaSources(), this.itemId, this.mediaSourceId, this.audioIndex);
        // With forceTranscode set, the URL is never read and stays null.
        String directStreamUrl = !forceTranscode && selectMediaSource != null ? selectMediaSource.getDirectStreamUrl() : null;
        // createSource is chosen only when a source was found and its direct URL contains
        // TranscodeReasons, matched case-sensitively. For example, forceTranscode true, no source,
        // or a URL without that text all return FileIdQueryFlow.
        return (selectMediaSource == null || directStreamUrl == null || !StringsKt.contains(directStreamUrl, "TranscodeReasons", false)) ? new FileIdQueryFlow(playbackInfo, 1) : EmbyPlaybackSession.createSource(this.session, embyPlayableItem, null, this.itemId, this.audioIndex, this.mediaSourceId, this.subtitleIndex, this.maxWidth, this.bitrate, this.allowTranscode, 2);
    }
}
