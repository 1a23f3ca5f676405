package com.ixvivan.player.models

import com.ixvivan.hills.R
import app.player.SkipMode

/**
 * Intro skip behavior for the player. [fromProto]/[toProto] convert from and to
 * the stored [SkipMode] value.
 */
enum class IntroSkipMode(val displayNameResId: Int) {
    off(R.string.off),
    showSkipButton(R.string.showSkipButton),
    autoSkip(R.string.autoSkip),
    ;

    companion object {
        /**
         * Only AUTO_SKIP reads as autoSkip. Every other stored value reads as showSkipButton.
         */
        fun fromProto(proto: SkipMode): IntroSkipMode = when (proto) {
            SkipMode.AUTO_SKIP -> autoSkip
            else -> showSkipButton
        }

        /**
         * Every mode except autoSkip is stored as SHOW_SKIP_BUTTON, off included.
         */
        fun toProto(mode: IntroSkipMode): SkipMode = when (mode) {
            autoSkip -> SkipMode.AUTO_SKIP
            else -> SkipMode.SHOW_SKIP_BUTTON
        }
    }
}
