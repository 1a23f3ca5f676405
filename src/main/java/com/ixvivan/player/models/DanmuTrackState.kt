/*
 * Four states a danmu track load moves through: idle, loading, success, failure.
 */
package com.ixvivan.player.models

enum class DanmuTrackState {
    Idle,
    Loading,
    Success,
    Failure
}
