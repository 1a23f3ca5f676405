/*
 * Holds per-user playback state for an item under capitalized JSON keys; three fields default when
 * absent, while the two nullable ones have no default.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserData(
    @Json(name = "PlayedPercentage") val playedPercentage: Double?,
    @Json(name = "PlaybackPositionTicks") val playbackPositionTicks: Long = 0L,
    @Json(name = "IsFavorite") val isFavorite: Boolean = false,
    @Json(name = "Played") val played: Boolean = false,
    @Json(name = "UnplayedItemCount") val unplayedItemCount: Int?,
)
