package app.net

import com.ixvivan.player.models.AssrtSubtitleData
import kotlinx.coroutines.flow.FlowCollector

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
