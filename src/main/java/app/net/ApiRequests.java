/*
 * Static request factories that take caller arguments and return Kotlin Flows built by the
 * ItemFetch, PlaybackInfo, RemoteApi, DanmuMatch, OpenSubtitlesSearch and SubtitleFetcher flow
 * factories. Most methods pass their non-nullable arguments to Intrinsics.f first. Several methods
 * pass a fixed integer mode to choose among the behaviours of one shared factory. The only shared
 * state is requestCache.
 */
package app.net;

import android.content.Context;

import com.ixvivan.player.models.DeviceProfileInfo;
import com.ixvivan.player.models.PlaybackBody;

import app.jobs2.f0_2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import qn.k_2;

import tk.Intrinsics;

import un.d_2;

public final class ApiRequests {
    /**
     * A set view over a ConcurrentHashMap, so adds and removes from different coroutines need no
     * extra locking. It is static and shared by every caller.
     */
    public static final java.util.Set requestCache = java.util.Collections.newSetFromMap(new java.util.concurrent.ConcurrentHashMap());

    public static Flow<java.io.File> downloadFile(String url, String path) {
        Intrinsics.f(url, "url");
        Intrinsics.f(path, "path");
        // SubtitleDownloadTask does the download as the body of a flow builder. The flow is then
        // passed through k_2.l with d_2.E before it is returned.
        Flow flow = FlowKt.flow(new SubtitleDownloadTask(url, path));
        kotlinx.coroutines.CoroutineDispatcher scheduler = f0_2.a;
        return k_2.l(flow, d_2.E);
    }

    public static Flow embyItem(String embyServerUrl, String userId, String id, boolean live) {
        Intrinsics.f(embyServerUrl, "embyServerUrl");
        Intrinsics.f(userId, "userId");
        Intrinsics.f(id, "id");
        // This is mode 0 of ItemFetchFlow, with no playback body. playbackReport uses mode 1 of
        // the same factory.
        return ItemFetchFlowKt.ItemFetchFlow(0, embyServerUrl, userId, id, live, null);
    }

    public static Flow embyStream(
            String embyServerUrl, boolean isLive, String id, String mediaSourceId,
            Integer defaultAudioIndex, Integer defaultSubtitleIndex, Long defaultStartTicks,
            Long defaultEndTicks, String container, DeviceProfileInfo deviceProfileInfo,
            boolean memoryStream, String playSessionId) {
        Intrinsics.f(embyServerUrl, "embyServerUrl");
        Intrinsics.f(id, "id");
        Intrinsics.f(deviceProfileInfo, "deviceProfileInfo");
        // PlaybackInfoFlow takes defaultStartTicks in its fourth slot and memoryStream in its
        // sixth. playbackInfo fills those same slots with maxStreamingBitrate and true, so keep
        // the positional order when editing either caller.
        Flow playbackInfoFlow = PlaybackInfoFlowKt.PlaybackInfoFlow(
                embyServerUrl, isLive, id, defaultStartTicks, deviceProfileInfo, memoryStream,
                mediaSourceId, defaultAudioIndex, defaultSubtitleIndex, defaultEndTicks, container,
                playSessionId);
        // PlaybackInfoLambda turns each emitted playback-info value into a new flow. It gets the
        // same stream selection arguments again, plus null in its eleventh slot.
        PlaybackInfoLambda transform = new PlaybackInfoLambda(
                deviceProfileInfo, defaultAudioIndex, defaultSubtitleIndex,
                defaultStartTicks, defaultEndTicks, embyServerUrl, id,
                mediaSourceId, container, playSessionId, null, memoryStream, isLive);
        int concurrency = FlowKt.getDEFAULT_CONCURRENCY();
        // flatMapMerge collects up to concurrency inner flows at once and interleaves their items.
        // Output order therefore follows completion, not the order of the upstream values.
        return FlowKt.flatMapMerge(playbackInfoFlow, concurrency, transform);
    }

    /**
     * A Kotlin-style default-argument bridge, where each set bit in defaultsMask replaces one
     * parameter with null before delegating. Only bits 8, 16, 32, 128 and 256 are read, and
     * memoryStream is always true. For example, a mask of 24 (8 + 16) nulls mediaSourceId and
     * audioIndex and keeps subtitleIndex, endTicks and container as given.
     */
    public static Flow embyStream$default(
            String embyServerUrl, boolean isLive, String videoId, String mediaSourceId,
            Integer audioIndex, Integer subtitleIndex, Long startTicks, Long endTicks,
            String container, DeviceProfileInfo deviceProfileInfo, String playSessionId,
            int defaultsMask) {
        if ((defaultsMask & 8) != 0) mediaSourceId = null;
        if ((defaultsMask & 16) != 0) audioIndex = null;
        if ((defaultsMask & 32) != 0) subtitleIndex = null;
        if ((defaultsMask & 128) != 0) endTicks = null;
        if ((defaultsMask & 256) != 0) container = null;
        return embyStream(embyServerUrl, isLive, videoId, mediaSourceId, audioIndex, subtitleIndex,
                startTicks, endTicks, container, deviceProfileInfo, true, playSessionId);
    }

    public static Flow fetchWithContext(Context context, String url) {
        Intrinsics.f(url, "url");
        Flow flow = FlowKt.flow(new androidx.lifecycle.j0_2(url, context, null, 4));
        kotlinx.coroutines.CoroutineDispatcher scheduler = f0_2.a;
        return k_2.l(flow, d_2.E);
    }

    public static Flow fileRequest(String baseUrl, String fileHash, long provider,
                                              int query, String fileName) {
        Intrinsics.f(baseUrl, "baseUrl");
        Intrinsics.f(fileName, "fileName");
        // The arguments are reordered here, because DanmuMatchFlow takes fileHash and fileName
        // before provider and query. Unlike baseUrl and fileName, fileHash is not passed to
        // Intrinsics.f.
        return DanmuMatchFlowKt.DanmuMatchFlow(baseUrl, fileHash, fileName, provider,
                query);
    }

    public static Flow searchSubtitles(String baseUrl, String keyword) {
        Intrinsics.f(baseUrl, "baseUrl");
        Intrinsics.f(keyword, "keyword");
        // This is mode 3 of RemoteApiFlow. jellyfinItemFlow uses mode 2, with an item id in place
        // of the keyword.
        return RemoteApiFlowKt.RemoteApiFlow(baseUrl, keyword, 3);
    }

    public static Flow searchItems(Integer limit, String query, String parentId,
                                  String includeTypes, String sortBy, String sortOrder,
                                  Integer startIndex, String sortField, int defaultsMask) {
        // Bit 2^k in defaultsMask nulls the k-th parameter, counting from zero. parentId, at bit
        // 4, is always passed as given. With a mask of 3 the search receives a null limit and
        // query, and every other argument unchanged.
        Flow flow = OpenSubtitlesSearchKt.OpenSubtitlesSearch(
                (defaultsMask & 1) != 0 ? null : limit,
                (defaultsMask & 2) != 0 ? null : query,
                parentId,
                (defaultsMask & 8) != 0 ? null : includeTypes,
                (defaultsMask & 16) != 0 ? null : sortBy,
                (defaultsMask & 32) != 0 ? null : sortOrder,
                (defaultsMask & 64) != 0 ? null : startIndex,
                (defaultsMask & 128) != 0 ? null : sortField);
        kotlinx.coroutines.CoroutineDispatcher scheduler = f0_2.a;
        return k_2.l(flow, d_2.E);
    }

    public static Flow playbackReport(String embyServerUrl, boolean isLive,
                                                 PlaybackBody playbackBody, String playSessionId) {
        Intrinsics.f(embyServerUrl, "embyServerUrl");
        // This is mode 1 of ItemFetchFlow. userId is null, playSessionId takes the slot that
        // embyItem uses for the item id, and playbackBody goes last.
        return ItemFetchFlowKt.ItemFetchFlow(1, embyServerUrl, null, playSessionId, isLive,
                playbackBody);
    }

    public static Flow playbackInfo(String serverUrl, boolean isJellyfin, String itemId,
            String mediaSourceId, Integer audioStreamIndex, Integer subtitleStreamIndex,
            Long maxStreamingBitrate, Long startTimeTicks, String playSessionId,
            DeviceProfileInfo deviceProfileInfo, String userAgent) {
        // No arguments are checked here. The sixth argument is fixed to true, which is the slot
        // embyStream fills from memoryStream.
        return PlaybackInfoFlowKt.PlaybackInfoFlow(serverUrl, isJellyfin, itemId, maxStreamingBitrate,
                deviceProfileInfo, true, mediaSourceId, audioStreamIndex, subtitleStreamIndex,
                startTimeTicks, playSessionId, userAgent);
    }

    public static Flow jellyfinItemFlow(String serverUrl, String itemId) {
        return RemoteApiFlowKt.RemoteApiFlow(serverUrl, itemId, 2);
    }

    public static Flow<com.ixvivan.player.models.AssrtSubtitleData> searchAssrt(String keyword, int position, int count, boolean isFile) {
        // A direct pass-through to SubtitleFetcherKt with no argument checks. assrtDetail below
        // does the same for a single subtitle id.
        return SubtitleFetcherKt.AssrtSearch(keyword, position, count, isFile);
    }

    public static Flow<com.ixvivan.player.models.AssrtSubtitleData> assrtDetail(int subtitleId) {
        return SubtitleFetcherKt.AssrtDetail(subtitleId);
    }
}
