/*
 * API reply wrapper: status defaults to 0, sub holds the container, and JSON errmsg maps to
 * errorMessage.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class AssrtSubtitleData(
    @Json(name = "status")
    val status: Int = 0,

    @Json(name = "sub")
    val sub: AssrtSubtitleContainer? = null,

    @Json(name = "errmsg")
    val errorMessage: String? = null
)
