/*
 * Picks a delivery category for a stream. The live flag is checked before the transcoding flag, so
 * both true gives Live; otherwise the URL is parsed and the parsed value's b() result is checked
 * for manifest file endings.
 */
package com.ixvivan.player.models

import so.n_2
import so.o_2

/** How a media stream is delivered; see [Companion.classify]. */
enum class MediaTransportType {
    HttpProgressive,
    Live,
    Transcoding,
    HlsManifest,
    DashManifest,
    Other,
    ;

    companion object {
        fun classify(url: String, isLive: Boolean, isTranscoding: Boolean): MediaTransportType {
            if (isLive) {
                return Live
            }
            if (isTranscoding) {
                return Transcoding
            }
            // Parse the URL; an unparseable URL yields null.
            val httpUrl: o_2? = try {
                val builder = n_2(0)
                builder.f(null, url)
                builder.c()
            } catch (e: IllegalArgumentException) {
                null
            }
            // A URL the builder rejects with IllegalArgumentException, or a null b() result,
            // yields Other; endings are compared without regard to case, so "a.M3U8" gives
            // HlsManifest.
            val path = httpUrl?.b() ?: return Other
            if (path.endsWith(".m3u8", ignoreCase = true) || path.endsWith(".m3u", ignoreCase = true)) {
                return HlsManifest
            }
            if (path.endsWith(".mpd", ignoreCase = true)) {
                return DashManifest
            }
            return HttpProgressive
        }
    }
}
