/*
 * Moshi JSON model for a list of items plus its total record count.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ItemList(
    @Json(name = "Items") val items: List<Item> = emptyList(),
    @Json(name = "TotalRecordCount") val totalRecordCount: Int = 0,
)
