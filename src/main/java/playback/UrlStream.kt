package playback

/**
 * An external subtitle of the Exo player, added from an address: [id] is the id of the track it
 * became and [name] its title.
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
