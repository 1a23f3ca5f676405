/*
 * JSON-serializable playlist entry with a required file path, plus an optional id and last played
 * position.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalPlaylistItem(
    val id: String?,
    val filePath: String,
    val lastPlayedPosition: Long?,
)
