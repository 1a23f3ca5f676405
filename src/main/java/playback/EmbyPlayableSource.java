/*
 * Represents one playable media source on a remote server as a PlayableItem, holding the server
 * address, access token, device id, client and channel flags, stream list and MediaSource. The
 * constructor copies its arguments and then builds cachedInfo from the finished object, which
 * getSourceInfo hands out. The stream getters split playableStreams by each EmbyMediaStream's type
 * string. getFileName reduces the MediaSource path to a file name, and resolveUrl turns a relative
 * url into one rooted at serverUrl, with the access token added on request. equals and hashCode
 * cover the same fields.
 */
package playback;

import android.net.Uri;

import com.ixvivan.player.models.MediaSource;

import app.player.ImageUrls;

import java.util.ArrayList;
import java.util.List;

public final class EmbyPlayableSource implements PlayableItem {
    public final String id;
    public final String name;
    public final long size;
    public final String container;
    public final Long bitrate;

    // Raw value of an ln.a_2 duration
    public final long runTimeTicks;
    /**
     * Untyped list whose elements the three stream getters cast to EmbyMediaStream, so an element
     * of any other type makes them throw ClassCastException; it is used without a null check in
     * those getters, equals and hashCode.
     */
    public final ArrayList playableStreams;
    public final String itemId;
    public final String serverUrl;
    public final boolean tvChannelDirectLinkPlay;
    public final boolean strmDirectLinkPlay;
    public final String deviceId;
    public final String accessToken;
    public final boolean isJellyfin;
    public final boolean isTvChannel;
    public final MediaSource mediaSource;
    /**
     * Built from this object in the constructor and returned by getSourceInfo; it is left out of
     * equals, hashCode and toString.
     */
    public final fk.q cachedInfo;

    public EmbyPlayableSource(String id, String name, long size, String container, Long bitrate, long runTimeTicks,
            ArrayList playableStreams, String itemId, String serverUrl, boolean tvChannelDirectLinkPlay,
            boolean strmDirectLinkPlay, String deviceId, String accessToken, boolean isJellyfin, boolean isTvChannel,
            MediaSource mediaSource) {
        this.id = id;
        this.name = name;
        this.size = size;
        this.container = container;
        this.bitrate = bitrate;
        this.runTimeTicks = runTimeTicks;
        this.playableStreams = playableStreams;
        this.itemId = itemId;
        this.serverUrl = serverUrl;
        this.tvChannelDirectLinkPlay = tvChannelDirectLinkPlay;
        this.strmDirectLinkPlay = strmDirectLinkPlay;
        this.deviceId = deviceId;
        this.accessToken = accessToken;
        this.isJellyfin = isJellyfin;
        this.isTvChannel = isTvChannel;
        this.mediaSource = mediaSource;
        // Assigned last, so every other field is already set when this object is handed to aa.b_2.
        this.cachedInfo = td.a_2.B(new aa.b_2(this, 29));
    }

    /** The stream URL of this source, worked out once. */
    public final fk.q<ResolvedUrl> getSourceInfo() {
        // The cast to fk.q<ResolvedUrl> is unchecked, so the element type of the stored value is
        // not verified here.
        return (fk.q<ResolvedUrl>) (fk.q) this.cachedInfo;
    }

    @Override
    public final long getSize() {
        return this.size;
    }

    @Override
    public final List getVideoStreams() {
        ArrayList list = new ArrayList();
        // Each call builds a new list in the order of playableStreams; a stream whose type is none
        // of "Video", "Audio" or "Subtitle" appears in no getter's result.
        for (Object stream : this.playableStreams) {
            if (tk.k_2.b(((EmbyMediaStream) stream).type, "Video")) {
                list.add(stream);
            }
        }
        return list;
    }

    @Override
    public final String getContainer() {
        return this.container;
    }

    @Override
    public final List getAudioStreams() {
        ArrayList list = new ArrayList();
        for (Object stream : this.playableStreams) {
            if (tk.k_2.b(((EmbyMediaStream) stream).type, "Audio")) {
                list.add(stream);
            }
        }
        return list;
    }

    @Override
    public final List getSubtitleStreams() {
        ArrayList list = new ArrayList();
        for (Object stream : this.playableStreams) {
            if (tk.k_2.b(((EmbyMediaStream) stream).type, "Subtitle")) {
                list.add(stream);
            }
        }
        return list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EmbyPlayableSource) {
                EmbyPlayableSource other = (EmbyPlayableSource) obj;
                // Compares all sixteen constructor fields and skips cachedInfo, the same set
                // hashCode mixes in, so equal sources hash alike.
                if (tk.k_2.b(this.id, other.id) && tk.k_2.b(this.name, other.name) && this.size == other.size
                        && tk.k_2.b(this.container, other.container) && tk.k_2.b(this.bitrate, other.bitrate)
                        && ln.a_2.d(this.runTimeTicks, other.runTimeTicks)
                        && this.playableStreams.equals(other.playableStreams) && tk.k_2.b(this.itemId, other.itemId)
                        && tk.k_2.b(this.serverUrl, other.serverUrl)
                        && this.tvChannelDirectLinkPlay == other.tvChannelDirectLinkPlay
                        && this.strmDirectLinkPlay == other.strmDirectLinkPlay
                        && tk.k_2.b(this.deviceId, other.deviceId) && tk.k_2.b(this.accessToken, other.accessToken)
                        && this.isJellyfin == other.isJellyfin && this.isTvChannel == other.isTvChannel
                        && tk.k_2.b(this.mediaSource, other.mediaSource)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final long getRunTimeTicks() {
        return this.runTimeTicks;
    }

    @Override
    public final Long getBitrate() {
        return this.bitrate;
    }

    @Override
    public final String getFileName() {
        // mediaSource is dereferenced without a check, so a null source makes this throw.
        String path = this.mediaSource.getPath();
        // Strip the query, then keep only the last segment after '/' and '\'
        String withoutQuery = kn.o_2.R0('?', path, path);
        String afterSlash = kn.o_2.Q0('/', withoutQuery, withoutQuery);
        String fileName = kn.o_2.Q0('\\', afterSlash, afterSlash);
        // The extracted name is returned only when the z0 test on it is false; otherwise the
        // result is null.
        if (!kn.o_2.z0(fileName)) {
            return fileName;
        }
        return null;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * A url that already matches ImageUrls.schemePattern comes back unchanged, with no token added
     * even when withAccessToken is true; any other url is rooted at serverUrl and, only when
     * withAccessToken is set, passed to ImageUrls.addApiKey with accessToken and isJellyfin.
     */
    public final String resolveUrl(String url, boolean withAccessToken) {
        String serverUrl = this.serverUrl;
        String accessToken = this.accessToken;
        if (ImageUrls.schemePattern.containsMatchIn(url)) {
            return url;
        }
        // When the k0 test on url and "/" fails, a "/" is prepended, so the later concatenation
        // with serverUrl gets a separator and Uri.parse reads a path.
        if (!kn.v_2.k0(url, "/", false)) {
            url = "/".concat(url);
        }
        List<String> pathSegments = Uri.parse(url).getPathSegments();
        // The segment gk.q.A0 picks from pathSegments is compared with "emby"; when equal, url is
        // appended to serverUrl verbatim instead of going through ImageUrls.buildApiUrl.
        boolean hasEmbyPrefix = tk.k_2.b(gk.q.A0(pathSegments), "emby");
        boolean isJellyfin = this.isJellyfin;
        String fullUrl;
        if (hasEmbyPrefix) {
            fullUrl = serverUrl + url;
        } else {
            fullUrl = ImageUrls.buildApiUrl(serverUrl, url, isJellyfin);
        }
        return withAccessToken ? ImageUrls.addApiKey(fullUrl, accessToken, isJellyfin) : fullUrl;
    }

    @Override
    public final int hashCode() {
        // Only container and bitrate are null-checked here. Every other reference field is dereferenced, so
        // each must be non-null when the source is hashed.
        int result = this.id.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + Long.hashCode(this.size);
        result = result * 31 + (this.container == null ? 0 : this.container.hashCode());
        result = result * 31 + (this.bitrate == null ? 0 : this.bitrate.hashCode());
        result = result * 31 + Long.hashCode(this.runTimeTicks);
        result = result * 31 + this.playableStreams.hashCode();
        result = result * 31 + this.itemId.hashCode();
        result = result * 31 + this.serverUrl.hashCode();
        result = result * 31 + Boolean.hashCode(this.tvChannelDirectLinkPlay);
        result = result * 31 + Boolean.hashCode(this.strmDirectLinkPlay);
        result = result * 31 + this.deviceId.hashCode();
        result = result * 31 + this.accessToken.hashCode();
        result = result * 31 + Boolean.hashCode(this.isJellyfin);
        result = result * 31 + Boolean.hashCode(this.isTvChannel);
        result = result * 31 + this.mediaSource.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "EmbyPlayableSource(id=" + this.id + ", name=" + this.name + ", size=" + this.size + ", container="
                + this.container + ", bitrate=" + this.bitrate + ", runTimeTicks=" + ln.a_2.l(this.runTimeTicks)
                + ", playableStreams=" + this.playableStreams + ", itemId=" + this.itemId + ", serverUrl="
                + this.serverUrl + ", tvChannelDirectLinkPlay=" + this.tvChannelDirectLinkPlay
                + ", strmDirectLinkPlay=" + this.strmDirectLinkPlay + ", deviceId=" + this.deviceId
                + ", accessToken=" + this.accessToken + ", isJellyfin=" + this.isJellyfin + ", isTvChannel="
                + this.isTvChannel + ", mediaSource=" + this.mediaSource + ")";
    }
}
