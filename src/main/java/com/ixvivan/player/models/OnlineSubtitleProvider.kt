/*
 * Lists the online subtitle sources, each tied to a string resource for its display name.
 */
package com.ixvivan.player.models

import com.ixvivan.hills.R

enum class OnlineSubtitleProvider(val displayNameResId: Int) {
    OpenSubtitles(R.string.openSubtitles),
    Assrt(R.string.assrt)
}
