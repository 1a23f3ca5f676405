/*
 * Playback info decoded by Moshi: media sources and session id under capitalised keys, defaulted
 * when absent.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PlaybackInfo(
    @Json(name = "MediaSources")
    val mediaSources: List<MediaSource> = emptyList(),
    @Json(name = "PlaySessionId")
    val playSessionId: String = "",
)
