/*
 * Holds one track's data as an immutable value built on BaseTrack, with id -1 reserved for the off
 * state.
 */
package com.ixvivan.player.models

import playback.PlayableStream

data class MpvTrack(
    val type: String?,
    val id: Int,
    val secondarySelected: Boolean = false,
    val external: Boolean = false,
    val externalFilename: String? = null,
    override val title: String? = null,
    override val lang: String? = null,
    override val selected: Boolean = false,
    override val playableStream: PlayableStream? = null
) :
    BaseTrack() {
    override val isOff: Boolean get() {
        return id == -1
    }

    companion object {
        /**
         * Shared off instance with a null type and id -1, so isOff is true.
         */
        val off = MpvTrack(null, -1)
    }
}
