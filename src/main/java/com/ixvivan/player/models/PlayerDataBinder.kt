/*
 * Wraps config, playback data and an optional proof string in an Android Binder.
 */
package com.ixvivan.player.models

import android.os.Binder

data class PlayerDataBinder(
  val playerConfig: String,
  val playbackData: String,
  val proof: String? = null,
) : Binder()
