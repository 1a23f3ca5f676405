/*
 * Anime match result decoded by Moshi: a success flag, an optional error message and an optional
 * list of matching titles.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DanmuAnimeData(
    val success: Boolean = false,
    val errorMessage: String? = null,
    val animes: List<Anime>? = null,
) {
    @JsonClass(generateAdapter = true)
    data class Anime(
        val animeId: Int = 0,
        val bangumiId: String? = null,
        val animeTitle: String? = null,
        val imageUrl: String? = null,
        val episodeCount: Int = 0,
        val typeDescription: String? = null
    ) : Serializable {
        /**
         * Declared in the class body, so the data-class equals, hashCode, copy and toString ignore
         * it.
         */
        var danmuUrl: DanmuUrl? = null
    }
}
