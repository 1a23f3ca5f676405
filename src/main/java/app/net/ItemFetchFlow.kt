/*
 * Makes one of two calls against the media server, chosen by variant, and emits exactly one value
 * each time it is collected. Variant 0 fetches one item for a user with a fixed set of fields and
 * image types. Any other variant posts a playback report and emits Unit, because the report's
 * result is discarded.
 */
package app.net

import app.player.ImageUrls.buildApiUrl
import com.ixvivan.player.models.PlaybackBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ItemFetchFlow(
    variant: Int,
    baseUrl: String,
    userId: String?,
    itemId: String?,
    auxiliarySessionFlag: Boolean,
    auxiliaryPayload: Any?
): Flow<Any?> = flow {
    when (variant) {
        0 -> {
            val url = buildApiUrl(baseUrl, "/Users/$userId/Items/$itemId", auxiliarySessionFlag)
            // The field names are sent as one comma-separated query value.
            val fields = listOf(
                "ProviderIds",
                "ExternalUrls",
                "PrimaryImageAspectRatio",
                "CommunityRating",
                "PremiereDate",
                "Genres",
                "Overview",
                "ProductionYear",
                "Trickplay"
            ).joinToString(",")
            val imageTypeLimit = 1
            val enableImageTypes = "Primary,Backdrop,Thumb,Logo"
            val item = ServiceHolder.apiService.fetchItem("CACHE_FIRST", url, fields, enableImageTypes, imageTypeLimit)
            emit(item)
        }
        else -> { // 1
            val url = buildApiUrl(
                baseUrl, 
                if (itemId == null) "/Sessions/Playing" else "/Sessions/Playing/$itemId",
                auxiliarySessionFlag
            )
            // This is an unchecked cast, so a null or non-PlaybackBody payload throws here before
            // any request is made.
            val payload = auxiliaryPayload as PlaybackBody
            ServiceHolder.apiService.reportPlayback(url, "application/json", payload, "json")
            emit(Unit)
        }
    }
}
