/*
 * Describes a subtitle's language as a description plus a name-to-flag map, both defaulted when
 * absent.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssrtSubtitleLanguage(
    @Json(name = "desc")
    val desc: String? = null,
    @Json(name = "langlist")
    val langlist: Map<String, Boolean> = emptyMap()
)
