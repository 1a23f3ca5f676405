/*
 * Describes preview thumbnail sources, either an Emby thumbnail set or a Jellyfin trickplay tile
 * grid. getTilePosition maps a playback second to a thumbnail index, the tile image holding it and
 * a crop box. getTileCrop turns that into a tile URL carrying the access token and a mediaSourceId
 * query parameter.
 */
package com.ixvivan.player.models

import android.net.Uri
import app.player.ImageUrls

sealed interface PreviewThumbnailData {
  data class EmbyThumbnailSetData(
    val thumbnailSet: ThumbnailSet,
  ) : PreviewThumbnailData

  data class JellyfinTrickplayData(
    val itemId: String,
    val mediaSourceId: String,
    val selectedWidth: Int,
    val trickplayInfo: JellyfinTrickplayInfo,
  ) : PreviewThumbnailData {

    fun getTileCrop(
      serverUrl: String,
      accessToken: String,
      positionSeconds: Int
    ): JellyfinTrickplayTileCrop? {
      // When the trickplay info is unusable, callers get null instead of a URL.
      val tilePosition = getTilePosition(positionSeconds) ?: return null
      val imageUrl = ImageUrls.buildApiUrl(
        serverUrl,
        "/Videos/$itemId/Trickplay/$selectedWidth/${tilePosition.tileIndex}.jpg",
        true,
      )
      val urlWithApiKey = ImageUrls.addApiKey(
        imageUrl,
        accessToken,
        true,
      )
      val tileUrl = Uri.parse(urlWithApiKey)
        .buildUpon()
        .appendQueryParameter("mediaSourceId", mediaSourceId)
        .build()
        .toString()
      return JellyfinTrickplayTileCrop(
        tileUrl = tileUrl,
        cropRect = tilePosition.cropRect,
      )
    }

    // Maps a playback position to its tile image and the thumbnail's crop inside that tile grid.
    fun getTilePosition(positionSeconds: Int): JellyfinTrickplayTilePosition? {
      // A zero or negative field would make the grid meaningless and could turn the later division
      // and modulo into division by zero.
      if (
        trickplayInfo.width <= 0 ||
        trickplayInfo.height <= 0 ||
        trickplayInfo.tileWidth <= 0 ||
        trickplayInfo.tileHeight <= 0 ||
        trickplayInfo.thumbnailCount <= 0 ||
        trickplayInfo.interval <= 0
      ) return null

      // Negative positions become zero, and converting to Long first keeps the millisecond value
      // from overflowing Int.
      val positionMs = (positionSeconds.coerceAtLeast(0).toLong()) * 1000L
      val maxThumbnailIndex = trickplayInfo.thumbnailCount - 1L
      // The interval is treated as milliseconds per thumbnail, and positions past the end clamp to
      // the last index.
      val frameLong = positionMs / trickplayInfo.interval
      val safeFrameIndex = frameLong.coerceAtMost(maxThumbnailIndex).toInt()
      val tileCapacity = trickplayInfo.tileWidth.toLong() * trickplayInfo.tileHeight.toLong()
      if (tileCapacity <= 0L) return null

      // Example: 250 thumbnails, 10x10 tiles of 320x180 and an interval of 10000 at 1234 s give
      // frame 123 in tile 1, position 23 within it, row 2 and column 3. That is a crop at 960,360
      // in a 3200x1800 tile.
      val tileIndexLong = safeFrameIndex.toLong() / tileCapacity
      val frameInTileLong = safeFrameIndex.toLong() % tileCapacity
      val frameInTile = frameInTileLong.toInt()
      val row = frameInTile / trickplayInfo.tileWidth
      val column = frameInTile % trickplayInfo.tileWidth
      val cropRect = PreviewThumbnailCropRect(
        left = column * trickplayInfo.width,
        top = row * trickplayInfo.height,
        width = trickplayInfo.width,
        height = trickplayInfo.height,
        sourceWidth = trickplayInfo.width * trickplayInfo.tileWidth,
        sourceHeight = trickplayInfo.height * trickplayInfo.tileHeight,
      )
      return JellyfinTrickplayTilePosition(
        thumbnailIndex = safeFrameIndex,
        tileIndex = tileIndexLong.toInt(),
        row = row,
        column = column,
        cropRect = cropRect,
      )
    }
  }
}
