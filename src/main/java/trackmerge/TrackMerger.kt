package trackmerge

import android.content.Context
import com.ixvivan.player.models.MpvTrack
import java.io.File
import playback.EmbyMediaStream
import playback.StreamInfo
import storage.Storage
import tracks.TrackUtils

/**
 * Merges mpv's track list with the streams the server lists for the source. The file's own tracks
 * are named by the server's streams in order; for subtitles each one carries its stream position
 * (a [StreamInfo]). The server's external subtitles carry their address as the StreamInfo's url: once
 * downloaded and loaded (the file Storage names for the address) the mpv track takes it, and those
 * mpv has not loaded are added as tracks of id -3, which are downloaded when chosen.
 */
object TrackMerger {
    /** A remote source: the track at the chosen stream position [index] is marked selected. */
    fun mergeWithIndex(type: String, tracks: ArrayList<MpvTrack>, streams: List<Any?>, index: Int?) {
        merge(type, tracks, streams) { index != null && it == index }
    }

    /**
     * Any other source: nothing is chosen by position; with [nameExternal], external files the app
     * downloaded (under TrackUtils.externalSubtitleDir) are titled with their file name.
     */
    fun mergeWithDefaults(context: Context, type: String, tracks: ArrayList<MpvTrack>, streams: List<Any?>, nameExternal: Boolean) {
        merge(type, tracks, streams) { false }
        if (!nameExternal) return
        val dir = TrackUtils.externalSubtitleDir(context)
        for (i in tracks.indices) {
            val track = tracks[i]
            val path = track.externalFilename
            if (track.external && track.title.isNullOrEmpty() && path != null && path.startsWith(dir)) {
                tracks[i] = track.copy(title = File(path).name)
            }
        }
    }

    private fun merge(type: String, tracks: ArrayList<MpvTrack>, streams: List<Any?>, chosen: (Int) -> Boolean) {
        val subtitles = type == "sub"
        val own = tracks.withIndex().filter { !it.value.external }.sortedBy { it.value.id }
        val embedded = streams.withIndex().filter { !(it.value as EmbyMediaStream).isExternal }
        for ((n, entry) in own.withIndex()) {
            val (position, value) = embedded.getOrNull(n) ?: break
            val stream = value as EmbyMediaStream
            val track = entry.value
            tracks[entry.index] = track.copy(
                title = stream.title ?: track.title,
                lang = stream.language ?: track.lang,
                playableStream = if (subtitles) StreamInfo(null, null, position, stream.title, stream.language) else track.playableStream
            )
        }
        if (!subtitles) return
        for ((position, value) in streams.withIndex()) {
            val stream = value as EmbyMediaStream
            val url = stream.deliveryUrl
            if (!stream.isExternal || url.isNullOrEmpty()) continue
            val name = Storage.fileName(url)
            val loaded = tracks.indexOfFirst { it.external && it.externalFilename?.let { path -> File(path).name } == name }
            if (loaded >= 0) {
                val track = tracks[loaded]
                tracks[loaded] = track.copy(
                    title = stream.title ?: track.title,
                    lang = stream.language ?: track.lang,
                    playableStream = StreamInfo(url, null, position, stream.title, stream.language)
                )
                continue
            }
            tracks.add(
                MpvTrack(
                    type, -3, title = stream.title, lang = stream.language, selected = chosen(position),
                    playableStream = StreamInfo(url, url, position, stream.title, stream.language)
                )
            )
        }
    }
}
