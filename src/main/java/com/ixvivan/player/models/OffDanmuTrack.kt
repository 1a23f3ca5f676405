/*
 * Stands for the disabled danmu choice: by default it is titled Off, selected and successful, with
 * no file, a count of zero and no heatmap.
 */
package com.ixvivan.player.models

data class OffDanmuTrack(
    override val title: String = "Off",
    override val filePath: String? = null,
    override val state: DanmuTrackState = DanmuTrackState.Success,
    override val selected: Boolean = true,
    override val count: Int = 0,
    override val heatmap: DanmuHeatmap? = null
) : DanmuTrack()
