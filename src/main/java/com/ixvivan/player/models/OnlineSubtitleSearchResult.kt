/*
 * One subtitle hit tagged with the provider it came from; only id, provider and title are
 * required, and the other metadata defaults to null while files defaults to an empty list.
 */
package com.ixvivan.player.models

data class OnlineSubtitleSearchResult(
    val id: String,
    val provider: OnlineSubtitleProvider,
    val title: String,
    val comments: String? = null,
    val language: String? = null,
    val languageNameResId: Int? = null,
    val subtitleFormat: String? = null,
    val downloadCount: Int? = null,
    val imageUrl: String? = null,
    val files: List<OnlineSubtitleFile> = emptyList()
)
