/*
 * Holds one direct-play entry: an optional Type string under the JSON key Type.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectPlayProfile(@Json(name = "Type") val type: String?)
