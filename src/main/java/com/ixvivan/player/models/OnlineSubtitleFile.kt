/*
 * Couples a subtitle file's id and name with where to download it.
 */
package com.ixvivan.player.models

data class OnlineSubtitleFile(
    val id: String,
    val fileName: String,
    val target: OnlineSubtitleDownloadTarget
)
