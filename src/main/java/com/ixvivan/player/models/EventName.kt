/*
 * Names three playback events: a time update, a pause and an unpause.
 */
package com.ixvivan.player.models

enum class EventName {
    TimeUpdate,
    Pause,
    Unpause
}
