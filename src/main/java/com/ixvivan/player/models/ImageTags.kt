/*
 * Image tag values read from the JSON keys "Primary", "Logo" and "Thumb", any of which may be
 * null.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageTags(
    @Json(name = "Primary") val primary: String?,
    @Json(name = "Logo") val logo: String?,
    @Json(name = "Thumb") val thumb: String?,
)
