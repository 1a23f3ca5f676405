/*
 * Moshi model for one subtitle file entry; f, s and url are nullable strings that default to null.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssrtSubtitleFile(
    @Json(name = "f")
    val f: String? = null,

    @Json(name = "s")
    val s: String? = null,

    @Json(name = "url")
    val url: String? = null
)
