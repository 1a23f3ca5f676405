/*
 * Groups engine option strings and one map of curl options in a data class with value equality and
 * copy().
 */
package com.ixvivan.player.models

data class MpvEngineOptions(
    val curlRecoveryEnabled: String?,
    val curlOptions: Map<String, String>,
    val streamLavfOptions: String,
    val mkvSkipTags: String,
    val mkvSkipChapters: String?,
    val mkvDeferCues: String,
    val demuxerLavfOptions: String,
)
