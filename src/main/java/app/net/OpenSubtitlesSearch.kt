package app.net

import kotlinx.coroutines.flow.FlowCollector

/**
 * Raw numbers keep only digits; no digits or overflow becomes null.
 */
internal suspend inline fun FlowCollector<List<Subtitle>>.searchSubtitles(
	tmdbId: Int?,
	episodeRaw: String?,
	languageCode: String?,
	seasonRaw: String?,
	yearRaw: String?,
	imdbRaw: String?,
	movieId: Int?,
	fileRaw: String?,
) = openSubtitlesService.searchOA(
	tmdbId,
	episodeRaw?.filter(Char::isDigit)?.toIntOrNull(),
	languageCode,
	seasonRaw?.filter(Char::isDigit)?.toIntOrNull(),
	yearRaw?.filter(Char::isDigit)?.toIntOrNull(),
	imdbRaw?.let { kn.o_2.E0(it) },
	movieId,
	fileRaw?.filter(Char::isDigit)?.toIntOrNull(),
).let { emit(it) }
