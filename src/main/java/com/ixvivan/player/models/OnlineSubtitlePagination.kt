/*
 * Immutable paging state for online subtitle results: position, count, whether more exist, loading
 * flag and optional error.
 */
package com.ixvivan.player.models

data class OnlineSubtitlePagination(
    val nextPosition: Int,
    val count: Int,
    val hasMore: Boolean,
    val isLoadingMore: Boolean = false,
    val errorMessage: String? = null
)
