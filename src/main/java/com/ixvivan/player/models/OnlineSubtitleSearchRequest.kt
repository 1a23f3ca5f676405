/*
 * Bundles the inputs for an online subtitle search: required keyword, title and language, with
 * optional file name, type, series, season, episode and IMDb or TMDB identifiers.
 */
package com.ixvivan.player.models

data class OnlineSubtitleSearchRequest(
    val keyword: String,
    val title: String,
    val fileName: String?,
    val type: String?,
    val seriesName: String?,
    val seasonNumber: Int?,
    val episodeNumber: Int?,
    val imdb: String?,
    val tmdb: String?,
    val seriesImdb: String?,
    val seriesTmdb: String?,
    val language: OpenSubtitlesLanguage
)
