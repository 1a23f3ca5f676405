package com.ixvivan.player.models

import com.squareup.moshi.JsonClass

/**
 * 弹幕单条评论数据
 */
@JsonClass(generateAdapter = true)
data class DanmuContentData(
    val p: String? = null,
    val m: String? = null
)
