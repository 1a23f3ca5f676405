/*
 * Describes one media item to play: its URL, start position, audio and subtitle track choices, and
 * transport type, read and written through a generated JSON adapter.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonClass
import player.DiskCacheMediaContext

@JsonClass(generateAdapter = true)
data class Media(
    val url: String,
    val position: Int?,
    val externalSubtitleTracks: List<ExternalSubtitleTrack>? = null,
    val isDoViProfile5: Boolean = false,
    val audioIndex: Int?,
    val audioLang: String?,
    val subtitleIndex: Int?,
    val subtitleLang: String?,
    val secondarySubtitleIndex: Int?,
    val secondarySubtitleLang: String?,
    val transportType: MediaTransportType,
    val startPositionResolved: Boolean = false,
) {
    /**
     * Runtime-only cache context that is excluded from JSON, so a deserialized instance starts
     * with null here.
     */
    @Transient
    internal var mpvCacheContext: DiskCacheMediaContext? = null
}
