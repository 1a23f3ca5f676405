/*
 * Sealed base for four track kinds; updateSelected calls each subtype's copy(selected = ...), and
 * adding a subtype makes that when fail to compile until covered.
 */
package com.ixvivan.player.models

sealed class DanmuTrack {

    abstract val title: String?
    abstract val count: Int
    abstract val selected: Boolean
    abstract val filePath: String?
    abstract val state: DanmuTrackState
    abstract val heatmap: DanmuHeatmap?
}

fun DanmuTrack.updateSelected(selected: Boolean) = when (this) {
    is DandanDanmuTrack -> copy(selected = selected)
    is EmbyDanmuTrack -> copy(selected = selected)
    is LocalDanmuTrack -> copy(selected = selected)
    is OffDanmuTrack -> copy(selected = selected)
}
