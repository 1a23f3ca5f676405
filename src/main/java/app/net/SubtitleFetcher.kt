package app.net

import com.ixvivan.player.models.AssrtSubtitleData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal suspend inline fun FlowCollector<AssrtSubtitleData>.fetchSubtitle(
	path: String,
	sizeKb: Int,
	durationSec: Int,
	hearingImpaired: Boolean,
) {
	// Hearing-impaired is sent as 1 when true, otherwise null.
	val search = ServiceHolder.fallbackService.searchAssrtSubtitles(
		path,
		sizeKb,
		durationSec,
		hearingImpaired.takeIf { it }?.let { 1 },
		null,
		null,
	)
	emit(search)
}

/** The ASSRT search (q, pos, cnt, is_file) as a flow of its one response. */
fun AssrtSearch(keyword: String, position: Int, count: Int, isFile: Boolean): Flow<AssrtSubtitleData> = flow {
	fetchSubtitle(keyword, position, count, isFile)
}

/** The ASSRT detail of one subtitle id as a flow of its one response. */
fun AssrtDetail(subtitleId: Int): Flow<AssrtSubtitleData> = flow {
	emit(ServiceHolder.fallbackService.fetchAssrtSubtitleDetail(subtitleId))
}
