/*
 * Requests playback info for an item and emits one copy in which each media source id appears only
 * once.
 */
package app.net

import app.player.ImageUrls.buildApiUrl
import com.ixvivan.player.models.DeviceProfileInfo
import com.ixvivan.player.models.PlaybackInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun PlaybackInfoFlow(
    baseUrl: String,
    requestFlag: Boolean,
    itemId: String,
    mediaSourceId: Long?,
    payload: DeviceProfileInfo,
    deviceInfo: Boolean,
    token: String?,
    userId: Int?,
    videoType: Int?,
    maxHeight: Long?,
    liveStreamId: String?,
    legacyFlag: String?
): Flow<PlaybackInfo> = flow {
    val url = buildApiUrl(baseUrl, "/Items/$itemId/PlaybackInfo", requestFlag)
    // A non-null mediaSourceId overrides both bitrate caps in a copied profile; otherwise the
    // payload is sent as given.
    val updatedPayload = mediaSourceId?.let {
        payload.copy(
            deviceProfile = payload.deviceProfile.copy(
                maxStreamingBitrate = it,
                maxStaticBitrate = it
            )
        )
    } ?: payload
    // An empty liveStreamId is sent as null, the same as a missing one.
    val playbackInfo = ServiceHolder.apiService.fetchPlaybackInfo(
        url,
        deviceInfo,
        token,
        userId,
        videoType,
        mediaSourceId,
        maxHeight,
        if (!liveStreamId.isNullOrEmpty()) liveStreamId else null,
        updatedPayload,
        legacyFlag
    )
    // dedupe logic
    val uniqueSources = LinkedHashSet<Any?>()
    // LinkedHashSet.add returns false for an id already seen, so ids [a, b, a] keep only the first
    // two sources, in order.
    val deduped = playbackInfo.mediaSources.filter { uniqueSources.add(it.id) }
    val updatedInfo = playbackInfo.copy(mediaSources = deduped)
    emit(updatedInfo)
}
