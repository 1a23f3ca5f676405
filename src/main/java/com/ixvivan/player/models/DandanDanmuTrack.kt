/*
 * Danmu track holder implementing DanmuTrack's properties; only state is required, and the rest
 * have defaults.
 */
package com.ixvivan.player.models

data class DandanDanmuTrack(
    override val title: String? = null,
    override val filePath: String? = null,
    override val state: DanmuTrackState,
    override val selected: Boolean = false,
    override val count: Int = 0,
    override val heatmap: DanmuHeatmap? = null
) : DanmuTrack()
