/*
 * Models one media stream from a server item's JSON through a Moshi-generated adapter, and
 * resolves a URL for fetching it. getStreamUrl prefers the server-supplied deliveryUrl and
 * otherwise builds a subtitle path from the item id, media source id, stream index and an
 * extension chosen by subtitleFormat. Only non-Jellyfin URLs go through ImageUrls.addApiKey with
 * the access token.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.player.ImageUrls
import java.util.Locale

@JsonClass(generateAdapter = true)
data class MediaStream(
    @Json(name = "Index") val index: Int = 0,
    @Json(name = "Type") val type: String?,
    @Json(name = "DisplayTitle") val displayTitle: String?,
    @Json(name = "Title") val title: String?,
    @Json(name = "Language") val language: String?,
    @Json(name = "DisplayLanguage") val displayLanguage: String?,
    @Json(name = "IsExternal") val isExternal: Boolean?,
    @Json(name = "DeliveryUrl") val deliveryUrl: String?,
    @Json (name = "IsTextSubtitleStream") val isTextSubtitleStream: Boolean? = null,
    @Json(name = "Codec") val codec: String?,
    @Json(name = "IsDefault") val isDefault: Boolean = false,
    @Json(name = "VideoRange") val videoRange: String?,
    @Json(name = "ExtendedVideoSubType") val extendedVideoSubType: String?,
    @Json(name = "Bitrate") val bitrate: Long? = 0,
    @Json(name = "BitDepth") val bitDepth: Int? = 0,
    @Json(name = "Width") val width: Int? = 0,
    @Json(name = "Height") val height: Int? = 0,
    @Json(name = "AverageFrameRate") val averageFrameRate: Float? = 0f,
    @Json(name = "ExtendedVideoSubTypeDescription") val extendedVideoSubTypeDescription: String?,
    @Json(name = "ColorPrimaries") val colorPrimaries: String?,
    @Json(name = "ColorSpace") val colorSpace: String?,
    @Json(name = "ColorTransfer") val colorTransfer: String?
) {
    fun getStreamUrl(embyServerUrl: String, isJellyfin: Boolean, accessToken: String, itemId: String, mediaSourceId: String): String? {
        if (!deliveryUrl.isNullOrEmpty()) {
            val u = deliveryUrl
            // Already an absolute URL: use it as is
            if (ImageUrls.schemePattern.containsMatchIn(u)) return u
            // A relative delivery URL is appended straight onto the server base with no separator
            // handling.
            val full = embyServerUrl + u
            return if (isJellyfin) full else ImageUrls.addApiKey(full, accessToken, false)
        }
        // Kotlin's nullable equals makes a null type simply not match. Any other type without a
        // delivery URL falls through to null.
        if (type.equals("Subtitle", ignoreCase = true) && itemId.isNotEmpty() && mediaSourceId.isNotEmpty()) {
            val sub = subtitleFormat(codec)
            // For example, itemId "42", mediaSourceId "m1", index 3 and codec "SubRip" give
            // "/Videos/42/m1/Subtitles/3/Stream.srt".
            val rel = "/Videos/$itemId/$mediaSourceId/Subtitles/$index/Stream.$sub"
            return if (isJellyfin) ImageUrls.buildApiUrl(embyServerUrl, rel, true)
            else ImageUrls.addApiKey(ImageUrls.buildApiUrl(embyServerUrl, rel, false), accessToken, false)
        }
        return null
    }

    /**
     * Locale.ROOT keeps the lowercasing independent of the device locale. A null or unrecognised
     * codec falls back to "srt", and "WebVTT" maps to "vtt".
     */
    private fun subtitleFormat(codec: String?): String =
        when (codec?.lowercase(Locale.ROOT)) {
            "ass" -> "ass"; "ssa" -> "ssa"; "webvtt" -> "vtt"; "vtt" -> "vtt"; "subrip" -> "srt"; "srt" -> "srt"
            else -> "srt"
        }
}
