/*
 * JSON request body in which every field has a default, so an object with any subset of the keys
 * can be deserialized.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchDanmuBody(
    val fileHash: String = "",
    val fileName: String = "empty",
    val fileSize: Long = 0,
    val videoDuration: Int = 0,
    val matchMode: String = "hashOnly",
)
