package com.ixvivan.player.models

/**
 * The trickplay resolution to use for a preview [targetWidth] pixels wide: the smallest width at
 * least that wide, else the widest there is; null when there is none.
 */
fun selectJellyfinTrickplayWidth(
    infos: Map<String, JellyfinTrickplayInfo>,
    targetWidth: Int,
): Pair<Int, JellyfinTrickplayInfo>? {
    val byWidth = infos.mapNotNull { (key, info) -> (key.toIntOrNull() ?: info.width).let { it to info } }
        .sortedBy { it.first }
    return byWidth.firstOrNull { it.first >= targetWidth } ?: byWidth.lastOrNull()
}
