package app.net

import com.ixvivan.player.models.OpenSubtitlesSearchData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Raw numbers keep only digits; no digits or overflow becomes null.
 */
internal suspend inline fun FlowCollector<OpenSubtitlesSearchData>.searchSubtitles(
	tmdbId: Int?,
	episodeRaw: String?,
	languageCode: String?,
	seasonRaw: String?,
	yearRaw: String?,
	imdbRaw: String?,
	movieId: Int?,
	fileRaw: String?,
) = ServiceHolder.userAgentService.searchOpenSubtitles(
	tmdbId,
	episodeRaw?.filter(Char::isDigit)?.toIntOrNull(),
	languageCode,
	seasonRaw?.filter(Char::isDigit)?.toIntOrNull(),
	yearRaw?.filter(Char::isDigit)?.toIntOrNull(),
	imdbRaw?.let { kn.o_2.E0(it) },
	movieId,
	fileRaw?.filter(Char::isDigit)?.toIntOrNull(),
).let { emit(it) }

/**
 * The search as a flow of its one response, in the order of the service's query values: episode,
 * imdb id, languages, parent imdb id, parent tmdb id, query, season, tmdb id.
 */
fun OpenSubtitlesSearch(
	episodeNumberText: Int? = null,
	imdbIdText: String? = null,
	languageText: String? = null,
	parentImdbIdText: String? = null,
	parentTmdbIdText: String? = null,
	keywordText: String? = null,
	seasonNumberText: Int? = null,
	tmdbIdText: String? = null,
): Flow<OpenSubtitlesSearchData> = flow {
	searchSubtitles(episodeNumberText, imdbIdText, languageText, parentImdbIdText, parentTmdbIdText, keywordText, seasonNumberText, tmdbIdText)
}
