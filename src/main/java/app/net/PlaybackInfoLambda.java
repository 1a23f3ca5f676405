package app.net;

import com.ixvivan.player.models.DeviceProfileInfo;
import com.ixvivan.player.models.PlaybackInfo;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * embyStream's step after the PlaybackInfo request: each PlaybackInfo becomes a flow of what
 * embyStream hands on, here the PlaybackInfo itself. The request settings are kept for the copy
 * made for each run.
 */
public final class PlaybackInfoLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceProfileInfo deviceProfileInfo;
    public final Integer audioIndex;
    public final Integer subtitleIndex;
    public final Long maxStreamingBitrate;
    public final Long startTicks;
    public final String serverUrl;
    public final String itemId;
    public final String mediaSourceId;
    public final String playSessionId;
    public final String userAgent;
    public final boolean isPlayback;
    public final boolean isJellyfin;
    public Object info;

    public PlaybackInfoLambda(DeviceProfileInfo deviceProfileInfo, Integer audioIndex, Integer subtitleIndex,
            Long maxStreamingBitrate, Long startTicks, String serverUrl, String itemId, String mediaSourceId,
            String playSessionId, String userAgent, Continuation continuation, boolean isPlayback,
            boolean isJellyfin) {
        super(2, continuation);
        this.deviceProfileInfo = deviceProfileInfo;
        this.audioIndex = audioIndex;
        this.subtitleIndex = subtitleIndex;
        this.maxStreamingBitrate = maxStreamingBitrate;
        this.startTicks = startTicks;
        this.serverUrl = serverUrl;
        this.itemId = itemId;
        this.mediaSourceId = mediaSourceId;
        this.playSessionId = playSessionId;
        this.userAgent = userAgent;
        this.isPlayback = isPlayback;
        this.isJellyfin = isJellyfin;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PlaybackInfoLambda lambda = new PlaybackInfoLambda(deviceProfileInfo, audioIndex, subtitleIndex,
                maxStreamingBitrate, startTicks, serverUrl, itemId, mediaSourceId, playSessionId, userAgent,
                completion, isPlayback, isJellyfin);
        lambda.info = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PlaybackInfoLambda) create(value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return FlowKt.flowOf((PlaybackInfo) this.info);
    }
}
