/*
 * A closed set of download targets: ASSRT entries are keyed by an Int subtitle id, OpenSubtitles
 * entries by a Long file id.
 */
package com.ixvivan.player.models

sealed class OnlineSubtitleDownloadTarget {
    data class ASSRT(
        val subtitleId: Int,
        val fileName: String? = null,
        val url: String? = null
    ) : OnlineSubtitleDownloadTarget()

    data class OpenSubtitles(
        val fileId: Long
    ) : OnlineSubtitleDownloadTarget()
}
