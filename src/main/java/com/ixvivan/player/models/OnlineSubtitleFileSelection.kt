/*
 * Groups one search result with the files offered for it.
 */
package com.ixvivan.player.models

data class OnlineSubtitleFileSelection(
    val result: OnlineSubtitleSearchResult,
    val files: List<OnlineSubtitleFile>
)
