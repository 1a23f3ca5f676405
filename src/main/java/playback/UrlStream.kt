package playback

/**
 * A stream an Exo track is named after: [id] identifies it (for the source's own streams, their
 * position in the source's list of their type; app.matching.NumberConverter) and [name] is its title.
 */
data class UrlStream(
    val id: String?,
    val name: String?,
) : TrackStream {
    override val title: String?
        get() = name

    override val subtitle: String?
        get() = null
}
