package com.ixvivan.player.models

/**
 * Each subtype is copied on its own, so a new subtype needs a branch here.
 */
fun DanmuTrack.updateSelected(selected: Boolean) = when (this) {
    is DandanDanmuTrack -> copy(selected = selected)
    is EmbyDanmuTrack -> copy(selected = selected)
    is LocalDanmuTrack -> copy(selected = selected)
    is OffDanmuTrack -> copy(selected = selected)
}
