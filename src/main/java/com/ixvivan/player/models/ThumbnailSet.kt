/*
 * Holds a thumbnail set's aspect ratio and its thumbnails, each a position in ticks with an image
 * tag, under capitalized JSON keys set by @Json.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThumbnailSet(
    @Json(name = "AspectRatio")
    val aspectRatio: Float,
    @Json(name = "Thumbnails")
    val thumbnails: List<Thumbnail>) {

    data class Thumbnail(
        @Json(name = "PositionTicks")
        val positionTicks: Long,
        @Json(name = "ImageTag")
        val imageTag: String
    )
}
