package com.ixvivan.player.models

/**
 * Emby弹幕轨道
 *
 * Emby 返回的弹幕信息，包含弹幕源等信息
 *
 */
data class EmbyDanmuTrack(
    override val title: String? = null,
    override val filePath: String? = null,
    /**
     * 弹幕源状态
     */
    override val state: DanmuTrackState,
    override val selected: Boolean = false,
    override val count: Int = 0,
    override val heatmap: DanmuHeatmap? = null,
    /**
     * 弹幕源信息
     */
    val source: String? = null
) : DanmuTrack()
