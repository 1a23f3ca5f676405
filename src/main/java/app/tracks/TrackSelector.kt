package app.tracks

import com.ixvivan.player.models.BaseTrack
import com.ixvivan.player.models.StreamLanguage
import java.util.Locale
import playback.UrlStream

/** The Exo view model's first choice of a track when an item is prepared. */
object TrackSelector {
    /**
     * The track named after the source's stream at position [index] (app.matching.NumberConverter),
     * else the track at that position (a negative index asks for none), else the first in [lang],
     * else by the configured language: none for Off, the track the player chose for Def, else the
     * first in that language.
     */
    @JvmStatic
    fun findPreferred(tracks: List<BaseTrack>, index: Int?, lang: String?, config: StreamLanguage): BaseTrack? {
        if (index != null) {
            if (index < 0) return null
            tracks.firstOrNull { (it.playableStream as? UrlStream)?.id == index.toString() }?.let { return it }
            tracks.getOrNull(index)?.let { return it }
        }
        if (lang != null) {
            tracks.firstOrNull { it.lang == lang }?.let { return it }
        }
        return when (config) {
            StreamLanguage.Off -> null
            StreamLanguage.Def -> tracks.firstOrNull { it.selected }
            else -> tracks.firstOrNull { it.lang != null && iso3(it.lang!!) == iso3(config.lang) }
        }
    }

    /** A language tag as its ISO 639-2 code, the terminology form ("zho" for "zh" and "chi"). */
    private fun iso3(tag: String): String {
        val code = runCatching { Locale.forLanguageTag(tag).isO3Language }.getOrNull() ?: tag
        return if (code == "chi") "zho" else code
    }
}
