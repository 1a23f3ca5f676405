/*
 * Two matching modes, serialized as hashAndFileName and fileNameOnly.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json

/**
 * 弹幕匹配模式
 */
enum class DanmuMatchMode {
    @Json(name = "hashAndFileName")
    HashAndFileName,

    @Json(name = "fileNameOnly")
    FileNameOnly
}
