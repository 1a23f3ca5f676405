/*
 * Names version preferences, each tied to a percent-wrapped tag string kept in value.
 */
package com.ixvivan.player.models

enum class PreferredVersionTag(
  val value: String
) {
  DolbyVersion("%DolbyVision%"),
  Hdr("%HDR%"),
  Sdr("%SDR%"),
  HighBitrate("%HighBitrate%"),
  LowBitrate("%LowBitrate%"),
  HighFrameRate("%HighFrameRate%"),
  LowFrameRate("%LowFrameRate%");
}
