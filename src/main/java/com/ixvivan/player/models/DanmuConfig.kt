/*
 * Holds the danmu display, filtering and source settings as one immutable record that Moshi can
 * read from and write to JSON, with a default for every field.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's JSON adapter at build time, so a key missing from the JSON takes
 * the Kotlin default.
 */
@JsonClass(
    generateAdapter = true
)
/**
 * Every field is a val, so settings change through copy(); blockedWords holds all blocked words in
 * one string.
 */
data class DanmuConfig(
    val enable: Boolean = false,
    val maxScrollLines: Int = 5,
    val maxTopLines: Int = 3,
    val maxBottomLines: Int = 3,
    val maximumOnScreen: Int = 100,
    val scrollSpeed: Double = 5.0,
    val textScale: Double = 1.0,
    val textTransparency: Double = 1.0,
    val textBold: Boolean = false,
    val rememberSelectedDanmu: Boolean = true,
    val mergeDuplicates: Boolean = false,
    val preventOverlap: Boolean = true,
    val blockedWords: String = "",
    val urls: List<DanmuUrl> = listOf(DanmuUrl("弹弹Play", "https://api.dandanplay.net")),
    val danmuLanguage: DanmuLanguage = DanmuLanguage.Original,
    val danmuImplementationMode: DanmuImplementationMode = DanmuImplementationMode.SurfaceView,
    val danmuMatchMode: DanmuMatchMode = DanmuMatchMode.HashAndFileName,
    val hideDanmuHeatmap: Boolean = false
)
