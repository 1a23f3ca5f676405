// Test stand-in data, not the app's own code: the small set of subtitle files that the OpenSubtitles and
// ASSRT stand-ins (OpenSubtitlesServer, AssrtServer) search and serve. The titles and ids match the
// items of EmbyServer's library, so a search for an item that the player plays finds its subtitles.
package server

class SubtitleEntry(
    val id: Int,
    val title: String,
    val release: String,
    val fileName: String,
    /** "en", "zh-CN", ... */
    val language: String,
    val imdbId: Int? = null,
    val tmdbId: Int? = null,
    val parentImdbId: Int? = null,
    val parentTmdbId: Int? = null,
    val season: Int? = null,
    val episode: Int? = null,
    val downloads: Int = 0,
    val text: String,
) {
    /** Lower-case words of title, release and file name, for word searches. */
    val words: String = listOf(title, release, fileName).joinToString(" ").lowercase().replace(Regex("[^a-z0-9\\u4e00-\\u9fff]+"), " ")

    /** True when every word of [query] appears in this entry's words. */
    fun matches(query: String): Boolean {
        val tokens = query.lowercase().split(Regex("[^a-z0-9\\u4e00-\\u9fff]+")).filter { it.isNotEmpty() }
        return tokens.isNotEmpty() && tokens.all { words.contains(it) }
    }
}

object SubtitleLibrary {
    private fun srt(text: String) = "1\n00:00:00,000 --> 00:00:01,000\n$text\n\n2\n00:00:01,000 --> 00:00:02,000\n$text (2)\n"
    private fun ass(text: String) = "[Script Info]\nScriptType: v4.00+\n\n[Events]\nFormat: Layer, Start, End, Style, Text\n" +
        "Dialogue: 0,0:00:00.00,0:00:01.00,Default,$text\n"

    @JvmField
    val entries: List<SubtitleEntry> = buildList {
        add(SubtitleEntry(9001, "Stand-in Movie", "Stand-in.Movie.2020.1080p.BluRay", "Stand-in.Movie.2020.1080p.en.srt",
            "en", imdbId = 1, tmdbId = 1001, downloads = 120, text = srt("Stand-in Movie English")))
        add(SubtitleEntry(9002, "Stand-in Movie", "Stand-in.Movie.2020.720p.WEB", "Stand-in.Movie.2020.720p.en.srt",
            "en", imdbId = 1, tmdbId = 1001, downloads = 40, text = srt("Stand-in Movie English WEB")))
        add(SubtitleEntry(9003, "Stand-in Movie", "Stand-in.Movie.2020.1080p.BluRay.chs", "Stand-in.Movie.2020.1080p.chs.ass",
            "zh-CN", imdbId = 1, tmdbId = 1001, downloads = 300, text = ass("Stand-in Movie 简体")))
        for (n in 1..3) {
            add(SubtitleEntry(9100 + n, "Stand-in Show", "Stand-in.Show.S01E0$n.1080p", "Stand-in.Show.S01E0$n.en.srt",
                "en", imdbId = 100 + n, parentImdbId = 100, parentTmdbId = 2001, season = 1, episode = n,
                downloads = 10 * n, text = srt("Stand-in Show S01E0$n English")))
            add(SubtitleEntry(9200 + n, "Stand-in Show", "Stand-in.Show.S01E0$n.1080p.chs", "Stand-in.Show.S01E0$n.chs.ass",
                "zh-CN", imdbId = 100 + n, parentImdbId = 100, parentTmdbId = 2001, season = 1, episode = n,
                downloads = 5 * n, text = ass("Stand-in Show S01E0$n 简体")))
        }
    }
}
