/*
 * Lists the player states for the skip intro and skip outro buttons, with or without a countdown.
 */
package com.ixvivan.player.models

enum class SkipIntroState {
  Idle, SkipIntroButton, SkipIntroCountdownButton, SkipOutroButton, SkipOutroCountdownButton
}
