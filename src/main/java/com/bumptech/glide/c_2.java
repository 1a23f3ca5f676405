package com.bumptech.glide;

import com.ixvivan.player.models.EmbyPlaybackData;
import com.ixvivan.player.models.MediaSource;
import com.ixvivan.player.models.MediaStream;
import com.ixvivan.player.models.PlayerConfig;

import java.util.ArrayList;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import playback.EmbyMediaStream;
import playback.EmbyPlayableSource;

/** App functions R8 gathered under {@code com.bumptech.glide.c_2}; only those the build's callers use. */
public final class c_2 {
    private c_2() {}

    /** Key(nativeKeyCode): ui's Key_androidKt.Key, as its packed key code */
    public static long D(int nativeKeyCode) {
        return m2.Keys.keyOf(nativeKeyCode);
    }

    /** The cached Icons.Filled.Person vector, built on first use (AvatarPlaceholderLambda). */
    public static i2.f_2 a;

    /** The player's source for one server media source of an item. */
    public static EmbyPlayableSource H(PlayerConfig playerConfig, EmbyPlaybackData data, boolean isTvChannel,
            String itemId, MediaSource mediaSource) {
        ArrayList<EmbyMediaStream> streams = new ArrayList<>();
        // Server ticks are 100 ns, so ten make a microsecond; the source keeps the Duration's raw value.
        long runTime = DurationKt.toDuration(mediaSource.getRunTimeTicks() / 10, DurationUnit.MICROSECONDS);
        EmbyPlayableSource source = new EmbyPlayableSource(mediaSource.getId(), mediaSource.getName(), mediaSource.getSize(),
                mediaSource.getContainer(), mediaSource.getBitrate(), runTime, streams, itemId, data.getServerUrl(),
                playerConfig.getTvChannelDirectLinkPlay(), data.getStrmDirectLinkPlay(), data.getDeviceId(),
                data.getAccessToken(), data.isJellyfin(), isTvChannel, mediaSource);
        // The server's delivery URLs are relative to it: each becomes a full URL with the access token.
        for (MediaStream stream : mediaSource.getMediaStreams()) {
            streams.add(new EmbyMediaStream(stream.getType(), stream.getCodec(), stream.getLanguage(),
                    stream.getDisplayTitle() != null ? stream.getDisplayTitle() : stream.getTitle(),
                    Boolean.TRUE.equals(stream.isExternal()),
                    stream.getDeliveryUrl() != null ? source.resolveUrl(stream.getDeliveryUrl(), true) : null));
        }
        return source;
    }

    /** painterResource(id), merged here by R8, taking the app's Composer (see j1.s_2). */
    public static androidx.compose.ui.graphics.painter.Painter a0(int id, j1.s_2 composer) {
        androidx.compose.ui.graphics.painter.Painter painter =
                androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer.real, 0);
        composer.sync();
        return painter;
    }
}
