package tracks

import android.content.Context
import com.ixvivan.player.models.MpvTrack
import com.ixvivan.player.models.StreamLanguage
import java.io.File
import playback.StreamInfo

/** Track choice helpers of the mpv view model. */
object TrackUtils {
    /** Where downloaded external subtitles are kept (the subtitle manager's directory). */
    fun externalSubtitleDir(context: Context): String = File(context.cacheDir, "externalSub").absolutePath

    /**
     * The track at the server's stream position [desiredIndex] (a merged stream's position, or for
     * the file's own tracks their mpv id less one), else the first track in [desiredLang], else the
     * first in the configured language [fallbackId] (its ISO 639-2 code); null when none matches.
     */
    fun findTrack(tracks: List<MpvTrack>, desiredIndex: Int?, desiredLang: String?, fallbackId: StreamLanguage?): MpvTrack? {
        if (desiredIndex != null) {
            tracks.firstOrNull { serverIndex(it) == desiredIndex }?.let { return it }
        }
        if (!desiredLang.isNullOrEmpty()) {
            tracks.firstOrNull { it.lang.equals(desiredLang, ignoreCase = true) }?.let { return it }
        }
        val fallbackLang = fallbackId?.lang
        if (!fallbackLang.isNullOrEmpty()) {
            tracks.firstOrNull { it.lang.equals(fallbackLang, ignoreCase = true) }?.let { return it }
        }
        return null
    }

    /** The position of a track's stream in the server's list of its type. */
    fun serverIndex(track: MpvTrack): Int =
        (track.playableStream as? StreamInfo)?.streamId ?: (track.id - 1)
}
