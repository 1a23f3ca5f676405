/*
 * Models an online subtitle search as a closed set of immutable states, each repeating the
 * keyword, language and provider so the search terms carry through every state change.
 */
package com.ixvivan.player.models

/**
 * Because the class is sealed, a when over these states can be exhaustive without an else branch.
 */
sealed class SubtitleSearchState(
    open val keyword: String,
    open val language: OpenSubtitlesLanguage,
    open val provider: OnlineSubtitleProvider?,
) {
    /**
     * The only state whose provider may be null; it defaults to null.
     */
    data class IdleState(
        override val keyword: String,
        override val language: OpenSubtitlesLanguage,
        override val provider: OnlineSubtitleProvider? = null,
    ) : SubtitleSearchState(keyword, language, provider)

    data class LoadingState(
        override val keyword: String,
        override val language: OpenSubtitlesLanguage,
        override val provider: OnlineSubtitleProvider,
    ) : SubtitleSearchState(keyword, language, provider)

    /**
     * Pagination is optional and defaults to null.
     */
    data class SuccessState(
        override val keyword: String,
        val data: List<OnlineSubtitleSearchResult>,
        override val language: OpenSubtitlesLanguage,
        override val provider: OnlineSubtitleProvider,
        val pagination: OnlineSubtitlePagination? = null,
    ) : SubtitleSearchState(keyword, language, provider)

    /**
     * errorMessage may be null.
     */
    data class FailureState(
        override val keyword: String,
        override val language: OpenSubtitlesLanguage,
        override val provider: OnlineSubtitleProvider,
        val errorMessage: String? = null,
    ) : SubtitleSearchState(keyword, language, provider)
}
