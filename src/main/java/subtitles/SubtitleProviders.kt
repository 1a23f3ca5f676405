package subtitles

import subtitle.AssrtSubtitleProvider
import subtitle.OpenSubtitlesProvider
import subtitle.SubtitleProvider

/** The online subtitle providers, OpenSubtitles first (app.player2.DefaultProviders kind 20 lists the same). */
internal object SubtitleProviders {
    fun all(): List<SubtitleProvider> = listOf(OpenSubtitlesProvider(), AssrtSubtitleProvider())
}
