package app.matching

import android.content.Context
import com.ixvivan.player.models.ExoTrack
import playback.EmbyMediaStream
import playback.TrackStream
import playback.UrlStream

/**
 * Names the Exo player's tracks after the source's streams of the same type, in order: a track
 * named so carries a UrlStream whose id is the stream's position in the source's list of its type
 * (the index the playable media and the remembered tracks use) and whose name is the stream's
 * title. Tracks with a stream of their own already are left as they are.
 */
object NumberConverter {
    /**
     * The server's streams, less its external subtitles (those are tracks of their own, added from
     * their address). When the server sent only the chosen stream (a transcode), the one track is
     * the stream at [index].
     */
    @JvmStatic
    fun matchServerStreams(tracks: ArrayList<ExoTrack>, streams: List<*>, index: Int?) {
        val internal = streams.indices.filter { (streams[it] as? EmbyMediaStream)?.isExternal != true }
        if (tracks.size == 1 && internal.size > 1 && index != null) {
            if (index in streams.indices) name(tracks, 0, index, streams[index])
            return
        }
        if (tracks.size == internal.size) {
            tracks.indices.forEach { name(tracks, it, internal[it], streams[internal[it]]) }
        }
    }

    /** A local file's streams, when it lists as many as the player found ([context] is the caller's; no resource is read). */
    @JvmStatic
    fun matchLocalStreams(context: Context, tracks: ArrayList<ExoTrack>, streams: List<*>) {
        if (tracks.size == streams.size) {
            tracks.indices.forEach { name(tracks, it, it, streams[it]) }
        }
    }

    private fun name(tracks: ArrayList<ExoTrack>, position: Int, streamPosition: Int, stream: Any?) {
        val track = tracks[position]
        val title = (stream as? TrackStream)?.title ?: return
        if (track.playableStream == null) {
            tracks[position] = track.copy(playableStream = UrlStream(streamPosition.toString(), title))
        }
    }
}
