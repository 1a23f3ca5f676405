/*
 * Maps each decoding choice to a display label, a Moshi JSON token and an hwdec string, with Auto
 * choosing between two strings per device.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json
import android.os.Build

enum class DecodingType(val displayName: String) {
    @Json(name = "auto")
    Auto("Auto"),
    @Json(name = "hwPlus")
    HWPlus("HW+"),
    @Json(name = "hw")
    HW("HW"),
    @Json(name = "sw")
    SW("SW");

    val hwdec
        get() = when (this) {
            // Both build strings are lowercased before the check, so matching ignores case, and
            // any other device gets auto-unsafe.
            Auto -> if (Build.MANUFACTURER.lowercase().contains("huawei") || Build.VERSION.RELEASE.lowercase().contains("harmony")) "auto-safe" else "auto-unsafe"
            HWPlus -> "mediacodec"
            HW -> "mediacodec-copy"
            SW -> "no"
        }
}
