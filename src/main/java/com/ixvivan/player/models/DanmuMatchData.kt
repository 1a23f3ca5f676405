/*
 * Match result read and written through the adapters beside it; each field defaults to false, null
 * or zero, and each nested Match carries ids, titles and a shift.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DanmuMatchData(
    val isMatched: Boolean = false,
    val success: Boolean = false,
    val errorMessage: String? = null,
    val matches: List<Match>? = null,
) {
    @JsonClass(generateAdapter = true)
    data class Match(
        val episodeId: Long = 0,
        val animeId: Int = 0,
        val animeTitle: String? = null,
        val episodeTitle: String? = null,
        val typeDescription: String? = null,
        val shift: Int = 0,
    )
}
