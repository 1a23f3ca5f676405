/*
 * Describes a device's playback limits and profiles as a Moshi-generated JSON model with
 * PascalCase keys. The three bitrates are required, while the four lists fall back to empty when
 * their keys are absent.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceProfile(
    @Json(name = "MaxStaticBitrate") val maxStaticBitrate: Long,
    @Json(name = "MaxStreamingBitrate") val maxStreamingBitrate: Long,
    @Json(name = "MusicStreamingTranscodingBitrate") val musicStreamingTranscodingBitrate: Long,
    @Json(name = "DirectPlayProfiles") val directPlayProfiles: List<DirectPlayProfile> = emptyList(),
    @Json(name = "TranscodingProfiles") val transcodingProfiles: List<TranscodingProfile> = emptyList(),
    @Json(name = "ContainerProfiles") val containerProfiles: List<String> = emptyList(),
    @Json(name = "SubtitleProfiles") val subtitleProfiles: List<SubtitleProfile> = emptyList(),
)
