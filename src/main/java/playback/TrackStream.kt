package playback

/**
 * A [PlayableStream] that names itself: [title] is shown as the track's title and [subtitle] as
 * the line under it.
 */
interface TrackStream : PlayableStream {
    val title: String?
    val subtitle: String?
}
