/*
 * Holds a list of typed start/end tick ranges read from JSON with capitalised keys; every property
 * has a default, so any key may be absent.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaSegment(
    @Json(name = "Items") val items: List<Item> = emptyList(),
) {
    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "Type") val type: String = "",
        @Json(name = "StartTicks") val startTicks: Long = 0,
        @Json(name = "EndTicks") val endTicks: Long = 0,
    )
}
