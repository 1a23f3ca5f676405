/*
 * Payload holding a subtitle download link and file name.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter, maps the file_name key to fileName, and falls back to empty
 * strings when keys are absent.
 */
@JsonClass(generateAdapter = true)
data class OpenSubtitlesDownloadLinkData(
    val link: String = "",
    @Json(name = "file_name") val fileName: String = ""
)
