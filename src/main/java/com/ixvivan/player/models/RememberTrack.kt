/*
 * Records the chosen media source, audio track and subtitle tracks for one item on one server,
 * with Moshi generating its JSON adapter; unset choices stay null.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RememberTrack(
  val serverId: String,
  val itemId: String,
  val sourceId: String? = null,
  val sourceName: String? = null,
  val audioIndex: Int? = null,
  val audioLang: String? = null,
  val subtitleIndex: Int? = null,
  val subtitleLang: String? = null,
  val secondarySubtitleIndex: Int? = null,
  val secondarySubtitleLang: String? = null,
)
