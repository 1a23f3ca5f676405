package media

import com.ixvivan.player.models.MediaSource

/** Facts about a server media source that the player needs. */
object MediaSourceUtils {
    /**
     * True for a source the server does not stream from its own file (protocol Http: .strm links,
     * live channels); its streams are then taken as listed, with their delivery URLs as they are.
     * File sources get their external subtitle URLs built on the server (MediaStream.getStreamUrl).
     */
    @JvmStatic
    fun usesStreamList(source: MediaSource): Boolean = source.protocol.equals("Http", ignoreCase = true)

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
