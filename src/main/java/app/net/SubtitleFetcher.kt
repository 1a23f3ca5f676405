package app.net

import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<List<Subtitle>>.fetchSubtitle(
	path: String,
	sizeKb: Int,
	durationSec: Int,
	hearingImpaired: Boolean,
) {
	// Hearing-impaired is sent as 1 when true, otherwise null.
	val search = assrtSubtitleService.searchAssrt(
		path,
		sizeKb,
		durationSec,
		hearingImpaired.takeIf { it }?.let { 1 },
		null,
		null,
	)
	emit(search)
}
