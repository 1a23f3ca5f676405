/*
 * Playback settings for a local file: the shared PlaybackData fields plus an optional id, the
 * required filePath and an optional playlist; Moshi generates its JSON adapter.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalPlaybackData(
    override val position: Long?,
    override val audioStreamIndex: Int?,
    override val subtitleStreamIndex: Int?,
    override val secondarySubtitleStreamIndex: Int?,
    override val playerColor: PlayerColor,
    override val userAgent: String,
    val id: String? = null,
    val filePath: String,
    val playlists: List<LocalPlaylistItem>?
) : PlaybackData()
