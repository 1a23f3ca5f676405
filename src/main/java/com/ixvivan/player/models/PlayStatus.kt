/*
 * Lists playback states, starting with None at ordinal zero.
 */
package com.ixvivan.player.models

enum class PlayStatus {
    None,
    Playing,
    Paused,
    Unpaused,
    TimeUpdate,
    Stop
}
