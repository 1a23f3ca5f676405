package com.ixvivan.player.models

/**
 * Kinds of markers placed on a media timeline.
 */
enum class MarkerType {
    // 普通章节
    Chapter,

    // 片头开始
    IntroStart,

    // 片头结束
    IntroEnd,

    // 片尾开始
    CreditsStart
}
