/*
 * Wraps a nullable list of danmu sources; each Data pairs a source string with its events, and
 * both default to empty when absent from JSON.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmbyDanmuData(@Json(name = "data") val data: List<Data>?) {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "source")
        val source: String = "",
        @Json(name = "danmuEvents")
        val danmuEvents: List<DanmuContentData> = ArrayList()
    )

}
