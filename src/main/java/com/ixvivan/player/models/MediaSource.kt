/*
 * Holds one playable source of a media item as read from JSON by Moshi, with its streams, location
 * and delivery options. The query methods filter mediaStreams by their type string, and the video
 * checks look only at the first video stream in list order. Every check gives false or zero when
 * there is no video stream or the field it reads is null.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.math.roundToInt

/**
 * JSON keys that are absent fall back to the defaults given here, such as an empty string or zero.
 */
@JsonClass(generateAdapter = true)
data class MediaSource(
    @Json(name = "Protocol")
    val protocol: String = "",
    @Json(name = "Id")
    val id: String = "",
    @Json(name = "Path")
    val path: String = "",
    @Json(name = "Type")
    val type: String = "",
    @Json(name = "Container")
    val container: String = "",
    @Json(name = "Size")
    val size: Long = 0,
    @Json(name = "Name")
    val name: String = "",
    @Json(name = "RunTimeTicks")
    val runTimeTicks: Long = 0,
    @Json(name = "MediaStreams")
    val mediaStreams: List<MediaStream> = emptyList(),
    @Json(name = "Bitrate")
    val bitrate: Long = 0,
    @Json(name = "DirectStreamUrl")
    val directStreamUrl: String?,
    @Json(name = "ETag")
    val eTag: String?,
    @Json(name = "TranscodingUrl")
    val transcodingUrl: String?,
    @Json(name = "SupportsDirectStream")
    val supportsDirectStream: Boolean?,
    @Json(name = "SupportsTranscoding")
    val supportsTranscoding: Boolean?,
    @Json(name = "AddApiKeyToDirectStreamUrl")
    val addApiKeyToDirectStreamUrl: Boolean = false
) {
    /**
     * The type string must match exactly, including case, and the list keeps the order of
     * mediaStreams.
     */
    fun getAudioStreams(): List<MediaStream> {
        return mediaStreams.filter {
            it.type == "Audio"
        }
    }

    fun getSubtitleStreams(): List<MediaStream> {
        return mediaStreams.filter {
            it.type == "Subtitle"
        }
    }

    fun getVideoStreams(): List<MediaStream> {
        return mediaStreams.filter {
            it.type == "Video"
        }
    }

    /**
     * For example, an average of 23.976 rounds to 24.
     */
    fun getFrameRate(): Int {
        val stream = getVideoStreams().firstOrNull()
        return (stream?.averageFrameRate ?: 0F).roundToInt()
    }

    /**
     * Either side can pass, so a portrait 1080x1920 or a letterboxed 1920x800 counts, and any 4K
     * or 8K source is also true here.
     */
    fun is1080p(): Boolean {
        val stream = getVideoStreams().firstOrNull() ?: return false
        return (stream.width ?: 0) >= 1900 || (stream.height ?: 0) >= 1900
    }

    fun is4K(): Boolean {
       val stream = getVideoStreams().firstOrNull() ?: return false
        return (stream.width ?: 0) >= 3800 || (stream.height ?: 0) >= 3800
    }

    fun is8K(): Boolean {
        val stream = getVideoStreams().firstOrNull() ?: return false
        return (stream.width ?: 0) >= 7600 || (stream.height ?: 0) >= 7600
    }

    fun isDolbyVision(): Boolean {
        val stream = getVideoStreams().firstOrNull() ?: return false
        // The videoRange text is lowercased first, so any casing such as "DolbyVision" matches.
        return stream.videoRange?.lowercase()?.contains("dolbyvision") == true
    }

    fun isHDR(): Boolean {
        val stream = getVideoStreams().firstOrNull() ?: return false
        return stream.videoRange?.lowercase()?.contains("hdr") == true
    }

    fun isHighFrameRate(): Boolean {
        val stream = getVideoStreams().firstOrNull()
        // For example, 59.94 is true and 29.97 is false.
        return (stream?.averageFrameRate ?: 0F) >= 50F
    }

    fun isSDR(): Boolean {
        val stream = getVideoStreams().firstOrNull() ?: return false
        return stream.videoRange?.lowercase()?.contains("sdr") == true
    }
}
