package app.net

import app.player.ImageUrls.buildApiUrl
import kotlin.coroutines.Continuation

/**
 * A one-shot request run as a suspend block: with a file id, the OpenSubtitles download link of
 * that file; with a server, item, media source and width, the Emby thumbnail set of that source.
 * The trailing continuation is the one a suspend lambda takes and is not read.
 */
class FileIdQuery private constructor(
    private val fileId: Long?,
    private val serverUrl: String?,
    private val itemId: String?,
    private val mediaSourceId: String?,
    private val width: Int,
) : suspend () -> Any {
    constructor(fileId: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(fileId, null, null, null, 0)

    constructor(
        serverUrl: String,
        itemId: String,
        mediaSourceId: String,
        width: Int,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(null, serverUrl, itemId, mediaSourceId, width)

    override suspend fun invoke(): Any {
        if (fileId != null) {
            return ServiceHolder.userAgentService.requestSubtitleDownloadLink(mapOf("file_id" to fileId))
        }
        val url = buildApiUrl(serverUrl!!, "/Items/$itemId/ThumbnailSet", false)
        return ServiceHolder.apiService.fetchThumbnailSet(url, mediaSourceId!!, width)
    }
}
