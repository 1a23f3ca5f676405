package com.ixvivan.player.models

import aj.i_2
import aj.m_2

/**
 * Every property has a default, so any key may be absent; only id and filelist reject an explicit
 * null when read.
 */
@m_2(generateAdapter = true)
data class AssrtSubtitleItem(
    @i_2(name = "id")
    val id: Int = 0,
    @i_2(name = "native_name")
    val nativeName: String? = null,
    @i_2(name = "videoname")
    val videoname: String? = null,
    @i_2(name = "subtype")
    val subtype: String? = null,
    @i_2(name = "release_site")
    val releaseSite: String? = null,
    @i_2(name = "lang")
    val lang: AssrtSubtitleLanguage? = null,
    @i_2(name = "filename")
    val filename: String? = null,
    @i_2(name = "url")
    val url: String? = null,
    @i_2(name = "title")
    val title: String? = null,
    @i_2(name = "filelist")
    val filelist: List<AssrtSubtitleFile> = emptyList()
)
