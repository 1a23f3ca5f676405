/*
 * Holds subtitle appearance settings as one immutable value, in a sub-prefixed group and an
 * exo-prefixed group, which Moshi reads from and writes to JSON.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter uses the default shown for any missing JSON key; hex literals with the
 * top bit set are Long in Kotlin, so toInt() wraps them, e.g. 0xFFFFFFFF becomes -1.
 */
@JsonClass(generateAdapter = true)
data class SubtitleStyle(
    val subFont: String?,
    val subFontSize: Int = 55,
    val subPos: Int = 100,
    val subBorderSize: Int = 3,
    val subShadowOffset: Int = 0,
    val subScale: Double = 1.0,
    val subBold: Boolean = false,
    val subColor: Int = 0xFFFFFFFF.toInt(),
    val subBorderColor: Int = 0xFF000000.toInt(),
    val subShadowColor: Int = 0x00000000,
    val subAssOverride: String = "no",
    val secondarySubPos: Int = 0,
    val secondarySubAssOverride: String = "strip",

    val exoSubFontSize: Int = 20,
    val exoSubPos: Int = 8,
    val exoSubBold: Boolean = false,
    val exoSubColor: Int = 0xFFFFFFFF.toInt(),
    val exoSubBorderColor: Int = 0xFF000000.toInt(),
    val exoAssOverride: String = "no"
)
