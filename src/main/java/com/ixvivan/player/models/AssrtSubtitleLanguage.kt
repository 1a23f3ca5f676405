package com.ixvivan.player.models

import aj.i_2
import aj.m_2

/**
 * langlist is never null and falls back to an empty map when absent.
 */
@m_2(generateAdapter = true)
data class AssrtSubtitleLanguage(
    @i_2(name = "desc")
    val desc: String? = null,
    @i_2(name = "langlist")
    val langlist: Map<String, Boolean> = emptyMap()
)
