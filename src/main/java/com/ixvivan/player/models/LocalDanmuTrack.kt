/*
 * A danmu track read from a local file; only its state must be given, and every other field has a
 * default.
 */
package com.ixvivan.player.models

data class LocalDanmuTrack(
    override val title: String? = null,
    override val filePath: String? = null,
    override val state: DanmuTrackState,
    override val selected: Boolean = false,
    override val count: Int = 0,
    override val heatmap: DanmuHeatmap? = null
) : DanmuTrack()
