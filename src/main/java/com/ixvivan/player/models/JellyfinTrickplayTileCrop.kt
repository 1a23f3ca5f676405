package com.ixvivan.player.models

/**
 * Trickplay 拼图的单帧裁剪信息。
 *
 * @param tileUrl tile 的 URL
 * @param cropRect 在 tile 内，单帧缩略图的裁剪矩形
 */
data class JellyfinTrickplayTileCrop(
    val tileUrl: String,
    val cropRect: PreviewThumbnailCropRect,
)
