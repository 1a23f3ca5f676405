/*
 * Turns a partially filled tuning config into the option strings passed to the mpv engine. Each
 * value is checked against an allowed set or range, and invalid or unset values are left out,
 * except where a fixed fallback is written instead. Curl settings go out twice: as a name-to-value
 * map and as a comma-joined list.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonClass

/**
 * Runtime mpv tuning as a partial config. Null/missing fields keep the defaults.
 */
@JsonClass(generateAdapter = true)
data class MpvRuntimeConfig(
    val curlRecoveryEnabled: Boolean? = null,
    val curlStallTimeout: Int? = null,
    val curlRetryTotalTimeout: Int? = null,
    val curlMaxRetries: Int? = null,
    val curlRecoveryMaxRetries: Int? = null,
    val curlRetryInterval: Int? = null,
    val mkvSkipTags: Boolean? = null,
    val mkvSkipChapters: Boolean? = null,
    val mkvDeferCues: Boolean? = null,
    val movInterleaveStrategy: String? = null,
    val movInterleavePreloadDurationSeconds: Int? = null,
    val movInterleavePreloadMaxBytes: Long? = null
) {
    internal fun buildEngineOptions(): MpvEngineOptions {
        // An unknown strategy is treated like an unset one, so the demuxer option below falls back
        // to bounded; for example "fast" yields interleave_strategy=bounded.
        val strategy = movInterleaveStrategy?.takeIf { it in interleaveStrategies }
        // Negative values are dropped, not clamped, so the matching preload option is simply
        // omitted.
        val duration = movInterleavePreloadDurationSeconds?.takeIf { it >= 0 }
        val maxBytes = movInterleavePreloadMaxBytes?.takeIf { it >= 0 }

        val demuxerOptions = buildList {
            add("reconnect=1")
            add("reconnect_on_network_error=1")
            add("reconnect_delay_max=31")
            add("multiple_requests=1")
            add("short_seek_size=16777216")
            add("interleave_strategy=${strategy ?: "bounded"}")
            if (duration != null) add("interleave_preload_duration=${duration}s")
            if (maxBytes != null) add("interleave_preload_max_bytes=$maxBytes")
        }

        val curlOptions = mutableMapOf<String, String>()
        val curlFfOptions = mutableListOf<String>()
        // Values outside the allowed range are dropped.
        fun addCurlOption(
            value: Int?,
            range: IntRange,
            optionName: String,
            ffOptionName: String
        ) {
            // For example curlStallTimeout = 30 adds "curl-stall-timeout" -> "30" and
            // "stall_timeout=30", while 700 or null adds nothing to either collection.
            val safeValue = value?.takeIf { it in range } ?: return
            curlOptions[optionName] = safeValue.toString()
            curlFfOptions += "$ffOptionName=$safeValue"
        }

        addCurlOption(curlStallTimeout, 0..600, "curl-stall-timeout", "stall_timeout")
        addCurlOption(curlRetryTotalTimeout, 1..3600, "curl-retry-total-timeout", "retry_total_timeout")
        addCurlOption(curlMaxRetries, 0..100, "curl-max-retries", "max_retries")
        addCurlOption(curlRecoveryMaxRetries, 0..1_000_000, "curl-recovery-max-retries", "recovery_max_retries")
        addCurlOption(curlRetryInterval, 1..600, "curl-retry-interval", "retry_interval")

        // Arguments are positional. Unset curlRecoveryEnabled and mkvSkipChapters pass null, while
        // unset mkvSkipTags and mkvDeferCues become "yes".
        return MpvEngineOptions(
            curlRecoveryEnabled?.mpvFlag(),
            curlOptions,
            curlFfOptions.joinToString(","),
            mkvSkipTags.mpvFlag(true),
            mkvSkipChapters?.mpvFlag(),
            mkvDeferCues.mpvFlag(true),
            demuxerOptions.joinToString(",")
        )
    }
}

/**
 * Matching against this set is case-sensitive.
 */
private val interleaveStrategies = arrayOf("legacy", "bounded", "physical").toSet()

/**
 * Renders a nullable flag as mpv's yes/no text, using defaultValue when the flag is null.
 */
private fun Boolean?.mpvFlag(defaultValue: Boolean = false): String {
    return if (this ?: defaultValue) "yes" else "no"
}
