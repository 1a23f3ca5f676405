package com.ixvivan.player.models

import moshi.Json
import moshi.JsonClass

/**
 * Absent keys take these defaults, but an explicit JSON null is rejected.
 */
@JsonClass(generateAdapter = true)
public data class PlaybackInfo(
    @Json(name = "MediaSources")
    val mediaSources: List<MediaSource> = emptyList(),
    @Json(name = "PlaySessionId")
    val playSessionId: String = "",
)
