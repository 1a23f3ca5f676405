/*
 * Holds a danmu entry as a name paired with its URL string.
 */
package com.ixvivan.player.models

data class DanmuUrl(
    val name: String,
    val url: String
)
