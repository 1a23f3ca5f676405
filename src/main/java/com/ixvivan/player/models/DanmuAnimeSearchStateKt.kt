/*
 * Narrows a search result to the selected API URLs and derives loading and failure flags from
 * them.
 */
@file:JvmName("DanmuAnimeSearchStateKt")
package com.ixvivan.player.models

fun DanmuAnimeSearchState.ResultState.filteredData(selectedApiUrls: Set<String>): List<DanmuAnimeData.Anime> {
    return data.filter { anime -> selectedApiUrls.contains(anime.danmuUrl?.url) }
}

fun DanmuAnimeSearchState.ResultState.isLoading(selectedApiUrls: Set<String>): Boolean {
    return selectedApiUrls.any { loadingApiUrls.contains(it) }
}

fun DanmuAnimeSearchState.ResultState.isFailure(selectedApiUrls: Set<String>): Boolean {
    // Failure needs no matching results, no selected source still loading, and at least one
    // selected source that failed.
    return filteredData(selectedApiUrls).isEmpty() &&
        !isLoading(selectedApiUrls) &&
        selectedApiUrls.any { failedApiUrls.contains(it) }
}
