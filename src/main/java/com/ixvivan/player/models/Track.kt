/*
 * Holds one player track, which may come from a Media3 track group, an external file or a
 * MediaStream, and derives the labels shown for it. Moshi is set to generate its JSON adapter.
 */
package com.ixvivan.player.models

import android.content.Context
import androidx.media3.common.Tracks
import com.ixvivan.hills.R
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Track(
    val type: String?,
    val id: Int,
    val trackGroup: Tracks.Group? = null,
    val title: String? = null,
    val lang: String? = null,
    val selected: Boolean = false,
    val secondarySelected: Boolean = false,
    val external: Boolean = false,
    val externalFilename: String? = null,
    val mediaStream: MediaStream? = null,
) {
    val displaySubtitle: String?
        get() {
            if (mediaStream != null) {
                if (mediaStream.displayTitle != null) return mediaStream.title
            } else if (title != null) {
                return lang
            }
            return null
        }

    /**
     * The id -1 sentinel gets the localized off label. Otherwise the result is the first non-null
     * of the stream's display title, title, display language and language, or of the track's own
     * title and lang, with "und" as the final fallback.
     */
    fun getDisplayTitle(context: Context): String {
        if (id == -1) return context.getString(R.string.off)
        if (mediaStream != null) {
            return mediaStream.displayTitle
                ?: mediaStream.title
                ?: mediaStream.displayLanguage
                ?: mediaStream.language
                ?: "und"
        }
        return title ?: lang ?: "und"
    }

    /**
     * Shared sentinels: no has id -1, so getDisplayTitle labels it off, and auto has id -2.
     */
    companion object {
        val no = Track(type = null, id = -1)
        val auto = Track(type = null, id = -2)
    }
}
