/*
 * The four states a single provider's subtitle search can report.
 */
package com.ixvivan.player.models

enum class OnlineSubtitleProviderSearchStatus {
    Loading,
    Success,
    Failure,
    Skipped
}
