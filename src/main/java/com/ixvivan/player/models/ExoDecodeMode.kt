/*
 * Lists three decode modes, and Moshi reads and writes each one by its @Json name, such as
 * "hardwareOnly".
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ExoDecodeMode {
    @Json(name = "preferHardware") PreferHardware,
    @Json(name = "preferSoftware") PreferSoftware,
    @Json(name = "hardwareOnly") HardwareOnly,
}
