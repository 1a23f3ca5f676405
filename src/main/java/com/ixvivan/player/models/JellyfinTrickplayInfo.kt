/*
 * Moshi JSON model of one trickplay resolution; every field except Bandwidth is required, and
 * Bandwidth defaults to null when absent.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JellyfinTrickplayInfo(
    @Json(name = "Width") val width: Int,
    @Json(name = "Height") val height: Int,
    @Json(name = "TileWidth") val tileWidth: Int,
    @Json(name = "TileHeight") val tileHeight: Int,
    @Json(name = "ThumbnailCount") val thumbnailCount: Int,
    @Json(name = "Interval") val interval: Int,
    @Json(name = "Bandwidth") val bandwidth: Int? = null,
)
