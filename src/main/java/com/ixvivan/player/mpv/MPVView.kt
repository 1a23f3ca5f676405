/*
 * A video surface view built from layout attributes that starts with the gpu video output.
 */
package com.ixvivan.player.mpv

import android.content.Context
import android.util.AttributeSet
import app.player.VideoSurface

class MPVView(
    context: Context,
    attributes: AttributeSet,
) : VideoSurface(context, attributes) {
    init {
        // Default video output
        vo = "gpu"
    }
}
