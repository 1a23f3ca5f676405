/*
 * Video launch activity that reports "mpv" as its player type.
 */
package com.ixvivan.hills

import app.playback.VideoLaunchActivity

class MpvVideoIntentActivity : VideoLaunchActivity() {
    override fun getVideoPlayerType(): String = "mpv"
}
