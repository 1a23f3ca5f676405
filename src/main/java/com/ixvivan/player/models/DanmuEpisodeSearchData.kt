/*
 * Immutable models for a search response: a status flag, optional error text, a more-results flag
 * and Anime entries that each hold Episode entries. Each property has a default, so objects build
 * with no arguments.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DanmuEpisodeSearchData(
    val success: Boolean = false,
    val errorMessage: String?=null,
    val hasMore: Boolean = false,
    val animes: List<Anime>? = null
) {
    @JsonClass(generateAdapter = true)
    data class Anime(
        val animeId: Int = 0,
        val animeTitle: String?=null,
        val typeDescription: String?=null,
        val episodes: List<Episode>? = null
    )

    @JsonClass(generateAdapter = true)
    data class Episode(
        val episodeId: Long = 0,
        val episodeTitle: String?=null
    )
}
