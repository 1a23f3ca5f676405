/*
 * Lifecycle states of an episode-list load; only success carries data, and that list may be null.
 */
package com.ixvivan.player.models

sealed class DanmuAnimeDetailsState {
    data object IdleState : DanmuAnimeDetailsState()
    data object LoadingState : DanmuAnimeDetailsState()
    data object FailureState : DanmuAnimeDetailsState()
    data class SuccessState(val data: List<DanmuAnimeDetailsData.Episode>?) : DanmuAnimeDetailsState()
}
