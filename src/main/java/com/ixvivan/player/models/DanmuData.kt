package com.ixvivan.player.models

import aj.m_2

/**
 * 弹幕数据（包含评论数组）
 */
@m_2(generateAdapter = true)
data class DanmuData(
    val count: Int = 0,
    val comments: List<DanmuContentData>? = null
)
