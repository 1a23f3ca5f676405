package com.ixvivan.player.models

import com.squareup.moshi.JsonClass

/**
 * 弹幕数据（包含评论数组）
 */
@JsonClass(generateAdapter = true)
data class DanmuData(
    val count: Int = 0,
    val comments: List<DanmuContentData>? = null
)
