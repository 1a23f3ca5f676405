/*
 * Common base for selectable tracks that builds display text, preferring the attached stream's own
 * text, then the track's title and language.
 */
package com.ixvivan.player.models

import android.content.Context

import com.ixvivan.hills.R

import playback.PlayableStream
import playback.TrackStream

abstract class BaseTrack {
    abstract val lang: String?
    abstract val title: String?
    abstract val selected: Boolean
    abstract val playableStream: PlayableStream?
    abstract val isOff: Boolean

    fun getDisplayTitle(context: Context): String {
        if (isOff) {
            return context.getString(R.string.off)
        }
        val stream = playableStream
        if (stream != null) {
            val streamTitle = (stream as TrackStream).title
            if (streamTitle != null) {
                return streamTitle
            }
        }
        // With no usable stream title, fall back to title, then lang, then "und".
        return title ?: lang ?: "und"
    }

    fun getDisplaySubtitle(): String? {
        if (playableStream != null) {
            return (playableStream as TrackStream?)?.subtitle
        }
        // When a title is shown, lang becomes the subtitle; otherwise lang already served as the
        // title, so no subtitle is given.
        if (title != null) {
            return lang
        }
        return null
    }
}
