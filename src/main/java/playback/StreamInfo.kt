package playback

/**
 * An external subtitle of the mpv player: [url] is what mpv loads (a local file or an address),
 * [downloadUrl] the remote file it is cached from, when there is one, and [streamId] the id of the
 * mpv track it became.
 */
data class StreamInfo(
    @JvmField val url: String?,
    @JvmField val downloadUrl: String?,
    @JvmField val streamId: Int,
    override val title: String?,
    override val subtitle: String?,
) : TrackStream
