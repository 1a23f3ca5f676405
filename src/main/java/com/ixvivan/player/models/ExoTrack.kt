/*
 * Holds one selectable track. A track with neither a trackGroup nor a playableStream counts as
 * off, and the shared off instance is such a track.
 */
package com.ixvivan.player.models

import a6.p1_2

import playback.PlayableStream

data class ExoTrack(
    val trackGroup: p1_2? = null,
    val id: String? = null,
    override val title: String? = null,
    override val lang: String? = null,
    override val selected: Boolean = false,
    override val playableStream: PlayableStream? = null,
) : BaseTrack() {
    override val isOff: Boolean
        get() = trackGroup == null && playableStream == null

    companion object {
        val off = ExoTrack()
    }
}
