/*
 * A chapter or marker entry mapped from PascalCase JSON keys; omitted keys take the defaults
 * below.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Chapter(
    @Json(name = "ChapterIndex") val chapterIndex: Int = 0,
    @Json(name = "Name") val name: String = "",
    @Json(name = "StartPositionTicks") val startPositionTicks: Long = 0L,
    @Json(name = "MarkerType") val markerType: MarkerType = MarkerType.Chapter,
    @Json(name = "ImageTag") val imageTag: String?
)
