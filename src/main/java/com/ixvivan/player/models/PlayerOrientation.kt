/*
 * Lists player screen orientation modes; the Moshi Json annotations set the lowercase-camel name
 * each mode takes in JSON.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json

enum class PlayerOrientation {
  @Json(name = "sensor")
  Sensor,

  @Json(name = "video")
  Video,

  @Json(name = "landscape")
  Landscape,

  @Json(name = "sensorLandscape")
  SensorLandscape,

  @Json(name = "portrait")
  Portrait,

  @Json(name = "sensorPortrait")
  SensorPortrait,
}
