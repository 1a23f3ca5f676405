/*
 * Video launch activity that reports "exo" as its player type.
 */
package com.ixvivan.hills

import app.playback.VideoLaunchActivity

class ExoVideoIntentActivity : VideoLaunchActivity() {
    override fun getVideoPlayerType(): String = "exo"
}
