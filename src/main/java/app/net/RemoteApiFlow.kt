/*
 * Chooses one remote lookup by variant and emits its single result. Variant 0 fetches anime
 * details from the danmu service, 1 fetches Emby danmu, and 2 fetches media segments. Any other
 * value searches danmu anime.
 */
package app.net

import android.net.Uri
import app.player.ImageUrls.buildApiUrl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun RemoteApiFlow(
    baseUrl: String,
    auxiliaryReference: String, // For DanmuDetails/Search, Emby danmu, Media Segments
    variant: Int
): Flow<Any?> = flow {
    when (variant) {
        0 -> {
            // appendPath encodes each segment, so auxiliaryReference becomes one path segment even
            // if it contains slashes.
            val detailsUrl = Uri.parse(baseUrl).buildUpon().appendPath("api").appendPath("v2").appendPath("bangumi").appendPath(auxiliaryReference).build().toString()
            emit(ServiceHolder.danmuService.fetchDanmuAnimeDetails(detailsUrl))
        }
        1 -> {
            val url = Uri.parse(baseUrl).buildUpon().appendPath("emby").appendPath("api").appendPath("danmu").appendPath(auxiliaryReference).build().toString()
            emit(ServiceHolder.apiService.fetchEmbyDanmu(url, "GetJsonById"))
        }
        2 -> {
            val url = buildApiUrl(baseUrl, "/MediaSegments/$auxiliaryReference", true)
            // Only intro and outro segments are requested.
            val includeTypes = listOf("Intro", "Outro")
            emit(ServiceHolder.apiService.fetchMediaSegments(url, includeTypes))
        }
        else -> { // 3
            val searchUrl = Uri.parse(baseUrl).buildUpon().appendPath("api").appendPath("v2").appendPath("search").appendPath("anime").build().toString()
            // Here auxiliaryReference is the search keyword, passed separately rather than in the
            // path.
            emit(ServiceHolder.danmuService.searchDanmuAnime(searchUrl, auxiliaryReference))
        }
    }
}
