@file:JvmName("Tracks")

package app.utils

import app.player.TrackSelection
import app.player.TrackSelection2
import com.ixvivan.player.models.BaseTrack
import com.ixvivan.player.models.MpvTrack

/**
 * The track choice to remember for an item: the selected audio track, the selected subtitle and
 * (mpv only) the secondary subtitle, each as its index and language. An index counts from the
 * first track after the list's leading off entry, as BasePlayer.createSnapshot counts, so the off
 * track gives -1. Null while neither list has a selected track yet.
 */
fun findRememberedTracks(audioTracks: List<BaseTrack>, subtitleTracks: List<BaseTrack>): TrackSelection2? {
    val audio = audioTracks.indexOfFirst { it.selected }
    val subtitle = subtitleTracks.indexOfFirst { it.selected }
    if (audio < 0 && subtitle < 0) {
        return null
    }
    val secondary = subtitleTracks.indexOfFirst { it is MpvTrack && it.secondarySelected }
    return TrackSelection2(
        if (audio < 0) null else audio - 1,
        audioTracks.getOrNull(audio)?.lang,
        if (subtitle < 0) null else subtitle - 1,
        subtitleTracks.getOrNull(subtitle)?.lang,
        if (secondary < 0) null else secondary - 1,
        subtitleTracks.getOrNull(secondary)?.lang
    )
}

/** The index (counted as in findRememberedTracks) and language of one track of a list. */
fun findTrackRef(track: BaseTrack, tracks: List<BaseTrack>): TrackSelection? {
    val position = tracks.indexOf(track)
    if (position < 0) {
        return null
    }
    return TrackSelection(position - 1, track.lang)
}
