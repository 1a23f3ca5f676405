package com.ixvivan.player.models

import com.squareup.moshi.Json

/**
 * 弹幕语言
 */
enum class DanmuLanguage {
    /** 原样 */
    @Json(name = "original")
    Original,

    /** 简体 */
    @Json(name = "simplifiedChinese")
    SimplifiedChinese,

    /** 繁体 */
    @Json(name = "traditionalChinese")
    TraditionalChinese
}
