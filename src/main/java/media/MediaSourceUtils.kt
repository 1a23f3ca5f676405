package media

import com.ixvivan.player.models.MediaSource

/** Facts about a server media source that the player needs. */
object MediaSourceUtils {
    /**
     * True when the source's streams come as a list with their own delivery URLs, that is when
     * the server answers with a non-file protocol or when an external stream carries a DeliveryUrl.
     */
    @JvmStatic
    fun usesStreamList(source: MediaSource): Boolean =
        source.mediaStreams.any { it.isExternal == true && !it.deliveryUrl.isNullOrEmpty() }

    /** The MIME type of a subtitle file, from its URL's extension or else its codec. */
    @JvmStatic
    fun subtitleMimeType(url: String, codec: String?): String {
        val ext = url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "").lowercase()
        return when (ext.ifEmpty { codec?.lowercase().orEmpty() }) {
            "srt", "subrip" -> "application/x-subrip"
            "ass", "ssa" -> "text/x-ssa"
            "vtt", "webvtt" -> "text/vtt"
            "ttml", "dfxp" -> "application/ttml+xml"
            else -> when (codec?.lowercase()) {
                "ass", "ssa" -> "text/x-ssa"
                "vtt", "webvtt" -> "text/vtt"
                else -> "application/x-subrip"
            }
        }
    }
}
