/*
 * Holds a server id and url with an optional name, serialized by Moshi.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerRouting(
  val id: String,
  val url: String,
  val name: String?,
)
