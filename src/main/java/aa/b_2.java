package aa;

import com.ixvivan.player.models.MediaSource;

import kotlin.jvm.functions.Function0;

import playback.EmbyPlayableSource;
import playback.ResolvedUrl;

/**
 * App lambdas R8 merged into one class, by kind; only the kinds the build's callers use.
 * Kind 29: the stream URL of a server source (EmbyPlayableSource.cachedInfo). Kind 15: the end of a result list in view.
 */
public final class b_2 implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 29: {
                EmbyPlayableSource source = (EmbyPlayableSource) owner;
                MediaSource mediaSource = source.mediaSource;
                String path = mediaSource.getPath();
                boolean remotePath = path.startsWith("http://") || path.startsWith("https://");
                // TV channels and .strm files may be played from their own link, past the server.
                if (remotePath && ((source.isTvChannel && source.tvChannelDirectLinkPlay)
                        || (!source.isTvChannel && source.strmDirectLinkPlay))) {
                    return new ResolvedUrl(path, false);
                }
                String direct = mediaSource.getDirectStreamUrl();
                if (direct != null && !direct.isEmpty() && !Boolean.FALSE.equals(mediaSource.getSupportsDirectStream())) {
                    return new ResolvedUrl(source.resolveUrl(direct, true), false);
                }
                String transcoding = mediaSource.getTranscodingUrl();
                if (transcoding != null && !transcoding.isEmpty()) {
                    return new ResolvedUrl(source.resolveUrl(transcoding, true), true);
                }
                return new ResolvedUrl(source.resolveUrl("/Videos/" + source.itemId + "/stream?Static=true&MediaSourceId="
                        + source.id, true), false);
            }
            case 15: {
                // The end of the online subtitle results is in view (SubtitleUiKt's ResultList loads the next page then).
                androidx.compose.foundation.lazy.LazyListLayoutInfo info = ((androidx.compose.foundation.lazy.LazyListState) owner).getLayoutInfo();
                java.util.List<androidx.compose.foundation.lazy.LazyListItemInfo> visible = info.getVisibleItemsInfo();
                return !visible.isEmpty() && visible.get(visible.size() - 1).getIndex() >= info.getTotalItemsCount() - 1;
            }
            default:
                throw new IllegalArgumentException("aa.b_2 kind " + kind);
        }
    }
}
