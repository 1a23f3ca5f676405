/*
 * Two display modes, serialized by Moshi as view and surfaceView.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json

/**
 * 弹幕呈现模式
 */
enum class DanmuImplementationMode {
    @Json(name = "view")
    View,

    @Json(name = "surfaceView")
    SurfaceView
}
