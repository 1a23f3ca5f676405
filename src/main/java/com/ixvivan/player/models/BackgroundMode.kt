/*
 * Background behaviour options, each mapped by Moshi to its @Json name.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json

enum class BackgroundMode {
    @Json(name = "pause")
    Pause,

    @Json(name = "backgroundPlay")
    BackgroundPlay,

    @Json(name = "pipPlay")
    PiPPlay;
}
