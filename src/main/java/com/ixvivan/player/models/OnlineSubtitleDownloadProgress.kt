/*
 * Pairs a completed count with a total for online subtitle download progress.
 */
package com.ixvivan.player.models

data class OnlineSubtitleDownloadProgress(
    val completed: Int,
    val total: Int
)
