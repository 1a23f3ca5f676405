package com.ixvivan.player.models

import aj.m_2

/**
 * 弹幕单条评论数据
 */
@m_2(generateAdapter = true)
data class DanmuContentData(
    val p: String? = null,
    val m: String? = null
)
