/*
 * Holds one subtitle entry read from JSON. Every property has a default, so a missing key becomes
 * 0, null or an empty list, and the nested lang and filelist values use their own model types.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssrtSubtitleItem(
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "native_name")
    val nativeName: String? = null,
    @Json(name = "videoname")
    val videoname: String? = null,
    @Json(name = "subtype")
    val subtype: String? = null,
    @Json(name = "release_site")
    val releaseSite: String? = null,
    @Json(name = "lang")
    val lang: AssrtSubtitleLanguage? = null,
    @Json(name = "filename")
    val filename: String? = null,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "filelist")
    val filelist: List<AssrtSubtitleFile> = emptyList()
)
