package playback

/**
 * A stream of an Emby/Jellyfin media source (video, audio or subtitle) as the server lists it, offered
 * as a track: [title] is the server's display title, [subtitle] its language. [deliveryUrl] is set
 * for external subtitles that the server serves as files of their own.
 */
data class EmbyMediaStream(
    @JvmField val type: String?,
    @JvmField val codec: String?,
    @JvmField val language: String?,
    @JvmField val displayTitle: String?,
    @JvmField val isExternal: Boolean,
    @JvmField val deliveryUrl: String?,
) : TrackStream {
    override val title: String?
        get() = displayTitle

    override val subtitle: String?
        get() = language
}
