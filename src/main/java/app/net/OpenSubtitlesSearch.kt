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
	episodeNumber: Int?,
	imdbId: String?,
	languages: String?,
	parentImdbId: String?,
	parentTmdbId: String?,
	query: String?,
	seasonNumber: Int?,
	tmdbId: String?,
): Flow<OpenSubtitlesSearchData> = flow {
	searchSubtitles(episodeNumber, imdbId, languages, parentImdbId, parentTmdbId, query, seasonNumber, tmdbId)
}
