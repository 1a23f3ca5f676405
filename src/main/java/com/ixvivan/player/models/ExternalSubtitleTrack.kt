/*
 * A subtitle track loaded from a URL, with its MIME type.
 */
package com.ixvivan.player.models

data class ExternalSubtitleTrack(
    val url: String,
    val mimeType: String,
    val title: String?,
    val lang: String?,
)
