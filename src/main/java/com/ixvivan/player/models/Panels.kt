/*
 * Enumerates the panel kinds, with None first at ordinal zero.
 */
package com.ixvivan.player.models

enum class Panels {
    None,
    Subtitle,
    Audio,
    Bitrate,
    Chapter,
    Source,
    Episodes,
    Anime4K,
    Danmu,
    VideoAspect,
    DecodingType,
    SkipIntroOutro,
    TimedShutdown,
    Routing
}
