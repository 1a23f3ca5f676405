/*
 * Holds one thumbnail's crop box plus the full size of the image it is cut from.
 */
package com.ixvivan.player.models

data class PreviewThumbnailCropRect(
  val left: Int,
  val top: Int,
  val width: Int,
  val height: Int,
  val sourceWidth: Int,
  val sourceHeight: Int,
)
