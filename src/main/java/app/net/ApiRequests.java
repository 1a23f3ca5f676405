package app.net;

import android.content.Context;

import androidx.lifecycle.j0_2;

import com.ixvivan.player.models.DeviceProfileInfo;
import com.ixvivan.player.models.PlaybackBody;

import app.jobs2.f0_2;

import playback.FileIdQueryFlow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import qn.b0_2;
import qn.k_2;
import qn.p_2;

import tk.Intrinsics;

import un.d_2;

public final class ApiRequests {
    public static final java.util.Set requestCache = java.util.Collections.newSetFromMap(new java.util.concurrent.ConcurrentHashMap());

    public static Flow downloadFile(String url, String path) {
        Intrinsics.f(url, "url");
        Intrinsics.f(path, "path");
        Flow flow = FlowKt.flow(new SubtitleDownloadTask(url, path));
        kotlinx.coroutines.CoroutineDispatcher scheduler = f0_2.a;
        return k_2.l(flow, d_2.E);
    }

    public static Flow embyItem(String embyServerUrl, String userId, String id, boolean live) {
        Intrinsics.f(embyServerUrl, "embyServerUrl");
        Intrinsics.f(userId, "userId");
        Intrinsics.f(id, "id");
        return ItemFetchFlowKt.ItemFetchFlow(0, embyServerUrl, userId, id, live, null);
    }

    public static FileIdQueryFlow embyStream(
            String embyServerUrl, boolean isLive, String id, String mediaSourceId,
            Integer defaultAudioIndex, Integer defaultSubtitleIndex, Long defaultStartTicks,
            Long defaultEndTicks, String container, DeviceProfileInfo deviceProfileInfo,
            boolean memoryStream, String playSessionId) {
        Intrinsics.f(embyServerUrl, "embyServerUrl");
        Intrinsics.f(id, "id");
        Intrinsics.f(deviceProfileInfo, "deviceProfileInfo");
        FileIdQueryFlow playbackInfoFlow = new FileIdQueryFlow(new PlaybackInfoFlow(
                deviceProfileInfo, defaultAudioIndex, defaultSubtitleIndex,
                defaultStartTicks, defaultEndTicks, embyServerUrl, id,
                mediaSourceId, container, playSessionId, null, isLive, memoryStream));
        PlaybackInfoLambda transform = new PlaybackInfoLambda(
                deviceProfileInfo, defaultAudioIndex, defaultSubtitleIndex,
                defaultStartTicks, defaultEndTicks, embyServerUrl, id,
                mediaSourceId, container, playSessionId, null, memoryStream, isLive);
        int concurrency = b0_2.a;
        return new FileIdQueryFlow(new p_2(playbackInfoFlow, transform, 3), 2);
    }

    public static FileIdQueryFlow embyStream$default(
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
        Flow flow = FlowKt.flow(new j0_2(url, context, null, 4));
        kotlinx.coroutines.CoroutineDispatcher scheduler = f0_2.a;
        return k_2.l(flow, d_2.E);
    }

    public static Flow fileRequest(String baseUrl, String fileHash, long provider,
                                              int query, String fileName) {
        Intrinsics.f(baseUrl, "baseUrl");
        Intrinsics.f(fileName, "fileName");
        return DanmuMatchFlowKt.DanmuMatchFlow(baseUrl, fileHash, fileName, provider,
                query);
    }

    public static Flow searchSubtitles(String baseUrl, String keyword) {
        Intrinsics.f(baseUrl, "baseUrl");
        Intrinsics.f(keyword, "keyword");
        return RemoteApiFlowKt.RemoteApiFlow(baseUrl, keyword, 3);
    }

    public static Flow searchItems(Integer limit, String query, String parentId,
                                  String includeTypes, String sortBy, String sortOrder,
                                  Integer startIndex, String sortField, int defaultsMask) {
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
        return ItemFetchFlowKt.ItemFetchFlow(1, embyServerUrl, null, playSessionId, isLive,
                playbackBody);
    }
}
