/*
 * Moshi model for a subtitle search result: three optional strings default to null, and subs
 * defaults to an empty list.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssrtSubtitleContainer(
    @Json(name = "result")
    val result: String? = null,

    @Json(name = "action")
    val action: String? = null,

    @Json(name = "keyword")
    val keyword: String? = null,

    @Json(name = "subs")
    val subs: List<AssrtSubtitleItem> = listOf()
)
