/*
 * Describes one transcoding profile read from or written to JSON; every property is nullable with
 * no default, and numeric-looking settings such as the channel count and minimum segments are kept
 * as strings.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each Json name binds a capitalized JSON key to the lower-camel property beside it.
 */
@JsonClass(generateAdapter = true)
data class TranscodingProfile(
    @param:Json(name = "Container") val container: String?,
    @param:Json(name = "Type") val type: String?,
    @param:Json(name = "AudioCodec") val audioCodec: String?,
    @param:Json(name = "VideoCodec") val videoCodec: String?,
    @param:Json(name = "Context") val context: String?,
    @param:Json(name = "Protocol") val protocol: String?,
    @param:Json(name = "MaxAudioChannels") val maxAudioChannels: String?,
    @param:Json(name = "MinSegments") val minSegments: String?,
    @param:Json(name = "BreakOnNonKeyFrames") val breakOnNonKeyFrames: Boolean?,
    @param:Json(name = "ManifestSubtitles") val manifestSubtitles: String?
    )
