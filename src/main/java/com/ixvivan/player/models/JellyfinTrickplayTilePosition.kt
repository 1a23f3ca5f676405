/*
 * Holds a thumbnail's index, the tile containing it, its row and column there, and its crop
 * rectangle.
 */
package com.ixvivan.player.models

data class JellyfinTrickplayTilePosition(
    val thumbnailIndex: Int,
    val tileIndex: Int,
    val row: Int,
    val column: Int,
    val cropRect: PreviewThumbnailCropRect
)
