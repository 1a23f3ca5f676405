/*
 * Holds what is needed to play an Emby or Jellyfin item: the server address and credentials, the
 * chosen item and source, the device profile, the playback request and alternative routing
 * servers. getServerUrl picks the base address from the routing list by selectedServerRoutingId
 * and falls back to embyServerUrl.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonClass

/**
 * Moshi generates a JSON adapter for this class, so its constructor properties are read and
 * written by name.
 */
@JsonClass(generateAdapter = true)
data class EmbyPlaybackData(
    override val position: Long?,
    override val audioStreamIndex: Int?,
    override val subtitleStreamIndex: Int?,
    override val secondarySubtitleStreamIndex: Int?,
    override val playerColor: PlayerColor,
    /**
     * ua
     */
    override val userAgent: String,

    val embyServerId: Int,

    /**
     * emby服务器地址
     */
    val embyServerUrl: String,

    val isJellyfin: Boolean,

    val embyUserId: String,

    /**
     * 访问令牌
     */
    val accessToken: String,

    val item: Item,

    val sourceId: String?,

    val requestParameters: Map<String, String>,

    val deviceId: String,

    val deviceProfile: DeviceProfileInfo,

    /**
     * 播放请求包
     */
    val playbackInfo: PlaybackInfo?,

    /**
     * 负载均衡服务器列表
     */
    val serverRoutingList: List<ServerRouting>,
    /**
     * 选中的负载均衡服务器id
     */
    val selectedServerRoutingId: String,
    /**
     * 主服务器负载均衡名
     */
    val mainRoutingName: String,

    /**
     * 直链播放
     */
    val strmDirectLinkPlay: Boolean,

    /**
     * 播放列表
     */
    val playlists: List<String>?
) : PlaybackData() {
    fun getServerUrl(): String {
        // An empty id means no routing server was chosen, so the main server address is returned
        // without searching the list.
        if (selectedServerRoutingId.isEmpty()) return embyServerUrl
        val serverRouting = serverRoutingList.firstOrNull { it.id == selectedServerRoutingId }
        // If no entry matches the id, the main server address is returned instead.
        return serverRouting?.url ?: embyServerUrl
    }
}
