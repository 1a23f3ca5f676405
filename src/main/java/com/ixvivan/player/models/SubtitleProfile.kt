/*
 * Describes a subtitle format, method and protocol, all optional, stored under capitalized JSON
 * names.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubtitleProfile(
  @Json(name = "Format") val format: kotlin.String?,
  @Json(name = "Method") val method: kotlin.String?,
  @Json(name = "Protocol") val protocol: kotlin.String?,
)
