/*
 * Holds playback state that Moshi converts to and from JSON, each property tied to a PascalCase
 * key by its @Json name. Defaults describe full volume, unmuted, no repeat, normal rate, one-item
 * playlist and direct streaming, so callers supply only the event, pause flag, ticks, stream
 * indices and session, source and item ids.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When reading, the generated adapter uses the Kotlin default for an absent defaulted key but
 * fails on a missing non-null key without a default, such as PositionTicks; only eventName may be
 * null.
 */
@JsonClass(generateAdapter = true)
data class PlaybackBody(
    @Json(name = "EventName")
    val eventName: EventName?,

    @Json(name = "VolumeLevel")
    val volumeLevel: Int = 100,

    @Json(name = "IsMuted")
    val isMuted: Boolean = false,

    @Json(name = "IsPaused")
    val isPaused: Boolean,

    @Json(name = "RepeatMode")
    val repeatMode: String = "RepeatNone",

    @Json(name = "SubtitleOffset")
    val subtitleOffset: Int = 0,

    @Json(name = "PlaybackRate")
    val playbackRate: Double = 1.0,

    @Json(name = "MaxStreamingBitrate")
    val maxStreamingBitrate: Long = 140000000,

    @Json(name = "PositionTicks")
    val positionTicks: Long,

    @Json(name = "PlaybackStartTimeTicks")
    val playbackStartTimeTicks: Long,

    @Json(name = "SubtitleStreamIndex")
    val subtitleStreamIndex: Int,

    @Json(name = "AudioStreamIndex")
    val audioStreamIndex: Int,

    @Json(name = "PlayMethod")
    val playMethod: String = "DirectStream",

    @Json(name = "PlaySessionId")
    val playSessionId: String,

    @Json(name = "MediaSourceId")
    val mediaSourceId: String,

    @Json(name = "CanSeek")
    val canSeek: Boolean = true,

    @Json(name = "ItemId")
    val itemId: String,

    @Json(name = "PlaylistIndex")
    val playlistIndex: Int = 0,

    @Json(name = "PlaylistLength")
    val playlistLength: Int = 1,

    @Json(name = "Shuffle")
    val shuffle: Boolean = false
)
