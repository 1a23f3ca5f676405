package com.ixvivan.player.models

/**
 * Sealed, so a when over the track kinds must cover every subclass.
 */
sealed class DanmuTrack {

    abstract val title: String
    abstract val count: Int
    abstract val selected: Boolean
    abstract val filePath: String?
    abstract val state: DanmuTrackState
    abstract val heatmap: DanmuHeatmap
}
