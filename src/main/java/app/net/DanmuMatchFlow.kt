/*
 * Builds a match request for the danmu service at baseUrl/api/v2/match and emits the service's
 * single response. A null requestFlag switches the request to file-name-only matching with a fixed
 * hash constant. Otherwise requestFlag itself is sent as the hash.
 */
package app.net

import android.net.Uri
import com.ixvivan.player.models.MatchDanmuBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun DanmuMatchFlow(
    baseUrl: String,
    requestFlag: String?,
    payload: String,
    token: Long,
    tokenFlag: Int
): Flow<Any?> = flow {
    val url = Uri.parse(baseUrl).buildUpon().appendPath("api").appendPath("v2").appendPath("match").build().toString()
    // The mode and the hash both depend only on whether requestFlag is null.
    val matchType = if (requestFlag == null) "fileNameOnly" else "hashAndFileName"
    val hash = if (requestFlag == null) "00000000000000000000000000000000" else requestFlag
    val body = MatchDanmuBody(
        fileHash = hash,
        fileName = payload,
        fileSize = token,
        videoDuration = tokenFlag,
        matchMode = matchType
    )
    emit(ServiceHolder.danmuService.matchDanmu(url, body))
}
