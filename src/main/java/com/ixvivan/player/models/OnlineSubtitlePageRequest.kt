/*
 * A paging window given by a start position and an item count, defaulting to 0 and 15.
 */
package com.ixvivan.player.models

data class OnlineSubtitlePageRequest(
    val position: Int = 0,
    val count: Int = 15
)
