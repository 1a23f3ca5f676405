/*
 * Checks trickplay descriptors and picks the entry, keyed by width text, to use for a requested
 * width.
 */
package com.ixvivan.player.models

fun JellyfinTrickplayInfo.isValid(): Boolean = width > 0 &&
    height > 0 &&
    tileWidth > 0 &&
    tileHeight > 0 &&
    thumbnailCount > 0 &&
    interval > 0

/**
 * 选择最合适的 trickplay 宽度。
 * - 优先选择「>= targetWidth」里最接近的（更清晰）
 * - 若都不满足，则选择最大的可用宽度（回退到最清晰）
 */
fun Map<String, JellyfinTrickplayInfo>.selectJellyfinTrickplayWidth(targetWidth: Int): Pair<Int, JellyfinTrickplayInfo>? {
    val widthEntries = mapNotNull { entry ->
        val w = entry.key.toIntOrNull()?.takeIf { it > 0 } ?: return@mapNotNull null
        val info = entry.value
        if (!info.isValid()) return@mapNotNull null
        w to info
    }.sortedBy { it.first }

    // With widths 160 and 320, target 200 gives 320 and target 400 falls back to 320; no usable
    // entry gives null.
    return widthEntries.firstOrNull { it.first >= targetWidth }
        ?: widthEntries.lastOrNull()
}
