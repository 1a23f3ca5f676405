/*
 * Holds binned counts with matching heights; hasData needs non-empty, equal-sized lists, positive
 * maxCount and at least one positive height.
 */
package com.ixvivan.player.models

data class DanmuHeatmap(
    val bins: List<Int>,
    val maxCount: Int,
    val heights: List<Float>,
    val totalCount: Int,
    val referenceCount: Float,
) {
    val hasData: Boolean
        get() = bins.isNotEmpty()
            && bins.size == heights.size
            && maxCount > 0
            && heights.any { it > 0 }
}
