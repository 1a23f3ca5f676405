/*
 * States of an anime search for a keyword; the result state records, per API URL, which sources
 * finished, which are still loading and which failed.
 */
package com.ixvivan.player.models

sealed class DanmuAnimeSearchState(open val keyword: String) {
    data class IdleState(override val keyword: String) : DanmuAnimeSearchState(keyword)
    data class ResultState(
        override val keyword: String,
        val data: List<DanmuAnimeData.Anime>,
        val loadedApiUrls: Set<String> = emptySet(),
        val loadingApiUrls: Set<String> = emptySet(),
        val failedApiUrls: Set<String> = emptySet(),
    ) : DanmuAnimeSearchState(keyword)
}
