/*
 * Models an anime-details response: a success flag, an optional error message and an optional
 * bangumi with a title and an episode list. Every property has a default, so missing JSON keys
 * fall back.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DanmuAnimeDetailsData(
  val success: Boolean = false,
  val errorMessage: String? = null,
  val bangumi: Bangumi? = null
) {
  @JsonClass(generateAdapter = true)
  data class Bangumi(
    val animeTitle: String? = null,
    val episodes: List<Episode>? = null
  )

  @JsonClass(generateAdapter = true)
  data class Episode(
    val episodeId: Long = 0,
    val episodeTitle: String? = null,
    val episodeNumber: String? = null,
  )
}
