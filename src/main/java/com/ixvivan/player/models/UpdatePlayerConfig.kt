/*
 * Carries a partial player-settings update; every property defaults to null, so any of them can be
 * left out.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePlayerConfig(
    val lastRate: Double? = null,
    val danmuConfig: DanmuConfig? = null,
    val subtitleStyle: SubtitleStyle? = null,
    val rememberBrightness: Double? = null,
    val rememberVideoAspect: VideoAspect? = null
)
