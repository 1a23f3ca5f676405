/*
 * Holds a subtitle download link and file name, both defaulting to empty strings.
 */
package com.ixvivan.player.models

import bi.i_2
import bi.m_2

@m_2(generateAdapter = true)
data class SubtitleDownloadLinkData(
        val link: String = "",
        @i_2(name = "file_name") val fileName: String = ""
)
