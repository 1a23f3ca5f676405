/*
 * Wraps a DeviceProfile under the JSON key DeviceProfile, which is required.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceProfileInfo(
    @Json(name = "DeviceProfile") val deviceProfile: DeviceProfile
)
