/*
 * Names the Dolby Vision correction modes, stored as lowercase JSON strings. decodingTypeFor
 * returns a decoding type only for profile 5 content, and for Hardware only when isPro holds.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json

enum class DolbyVisionCorrection {
  @Json(name = "off") Off,
  @Json(name = "software") Software,
  @Json(name = "hardware") Hardware;

  fun decodingTypeFor(isDoViProfile5: Boolean, isPro: Boolean): DecodingType? {
    if (!isDoViProfile5) return null
    return when (this) {
      Off -> null
      Software -> DecodingType.SW
      Hardware -> if (isPro) DecodingType.HW else null
    }
  }
}
