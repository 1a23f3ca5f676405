package util

/** Media source names compared loosely, so "Movie 1080p" and "movie.1080P" count as one. */
object SourceNameUtils {
    @JvmStatic
    fun normalize(name: String?): String =
        name.orEmpty().lowercase().replace(Regex("[^\\p{L}\\p{N}]+"), " ").trim()
}
