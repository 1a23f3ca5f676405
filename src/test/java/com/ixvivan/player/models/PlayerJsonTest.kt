package com.ixvivan.player.models

import app.playback2.PlayerConfigBridge
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The JSON that Flutter hands the player, read through the player's Moshi and written back. */
class PlayerJsonTest {
    private val moshi: Moshi = PlayerConfigBridge.moshi

    private val color = """{"primary":4283215696,"onPrimary":4294967295,"secondary":4284636017,"onSecondary":4294967295,"surface":4279505940,"onSurface":4293255398}"""

    private val embyJson = """
        {"type":"emby","position":1200000000,"audioStreamIndex":1,"subtitleStreamIndex":2,
         "secondarySubtitleStreamIndex":null,"playerColor":$color,"userAgent":"Hills/1.0",
         "embyServerId":3,"embyServerUrl":"http://127.0.0.1:8096","isJellyfin":false,"embyUserId":"u1",
         "accessToken":"tok","sourceId":"ms1","requestParameters":{"Static":"true"},"deviceId":"dev",
         "deviceProfile":{"DeviceProfile":{"MaxStaticBitrate":100000000,"MaxStreamingBitrate":100000000,
           "MusicStreamingTranscodingBitrate":192000,"DirectPlayProfiles":[{"Type":"Video"}]}},
         "item":{"Name":"Episode 1","Id":"item1","RunTimeTicks":14400000000,"Type":"Episode",
           "PremiereDate":"2024-04-01T00:00:00.0000000Z","ProviderIds":{"Imdb":"tt0903747","Tmdb":"1396"},
           "MediaSources":[{"Protocol":"File","Id":"ms1","Container":"mkv","Name":"1080p","RunTimeTicks":14400000000,
             "MediaStreams":[{"Index":0,"Type":"Video","Codec":"hevc","Width":1920,"Height":1080},
               {"Index":1,"Type":"Audio","Codec":"aac","Language":"jpn","IsDefault":true},
               {"Index":2,"Type":"Subtitle","Codec":"subrip","IsExternal":true,"Language":"chi"}]}]},
         "playbackInfo":{"MediaSources":[],"PlaySessionId":"ps1"},
         "serverRoutingList":[{"id":"r1","url":"http://127.0.0.2:8096","name":"backup"}],
         "selectedServerRoutingId":"r1","mainRoutingName":"main","strmDirectLinkPlay":false,"playlists":["item1","item2"]}
    """.trimIndent()

    @Test
    fun playerConfigReadsWithDefaultsAndRoundTrips() {
        val adapter = moshi.adapter(PlayerConfig::class.java)
        val config = adapter.fromJson("""{"language":"hans","lastRate":1.5,"backgroundMode":"pipPlay","subtitleStyle":{"subFont":null,"subFontSize":40}}""")!!
        assertEquals("hans", config.language)
        assertEquals(1.5, config.lastRate, 0.0)
        assertEquals(BackgroundMode.PiPPlay, config.backgroundMode)
        assertEquals(40, config.subtitleStyle.subFontSize)
        assertEquals(DanmuConfig(), config.danmuConfig)
        assertEquals(IntroSkipMode.showSkipButton, config.introSkipMode)
        assertEquals(config, adapter.fromJson(adapter.toJson(config)))
    }

    @Test
    fun embyPlaybackDataReadsItsItemSourcesAndStreamsAndRoundTrips() {
        val adapter = moshi.adapter(PlaybackData::class.java)
        val data = adapter.fromJson(embyJson) as EmbyPlaybackData
        assertEquals("http://127.0.0.2:8096", data.getServerUrl())
        assertEquals(1200000000L, data.position)
        assertNull(data.secondarySubtitleStreamIndex)
        assertEquals("tt0903747", data.item.imdb)
        assertEquals(1711929600000L, data.item.premiereDate!!.time)
        val source = data.item.mediaSources!!.single()
        assertEquals(listOf("Video", "Audio", "Subtitle"), source.mediaStreams.map { it.type })
        assertEquals(
            "http://127.0.0.1:8096/emby/Videos/item1/ms1/Subtitles/2/Stream.srt?api_key=tok",
            source.mediaStreams[2].getStreamUrl(data.embyServerUrl, false, data.accessToken, data.item.id, source.id)
        )
        assertEquals(0xFF4CAF50L, data.playerColor.primary)
        val json = adapter.toJson(data)
        assertTrue(json, json.startsWith("{\"type\":\"emby\""))
        assertEquals(data, adapter.fromJson(json))
    }

    @Test
    fun localPlaybackDataIsPickedByItsLabel() {
        val data = moshi.adapter(PlaybackData::class.java).fromJson(
            """{"type":"local","position":null,"audioStreamIndex":null,"subtitleStreamIndex":null,"secondarySubtitleStreamIndex":null,
               "playerColor":$color,"userAgent":"ua","filePath":"/sdcard/a.mkv","playlists":null}"""
        ) as LocalPlaybackData
        assertEquals("/sdcard/a.mkv", data.filePath)
        assertNull(data.id)
    }

    @Test
    fun requiredValuesThatAreMissingOrNullAreRejected() {
        val adapter = moshi.adapter(PlaybackData::class.java)
        val missing = assertThrows(JsonDataException::class.java) { adapter.fromJson(embyJson.replace("\"accessToken\":\"tok\",", "")) }
        assertTrue(missing.message, missing.message!!.contains("accessToken"))
        val nulled = assertThrows(JsonDataException::class.java) { adapter.fromJson(embyJson.replace("\"isJellyfin\":false", "\"isJellyfin\":null")) }
        assertTrue(nulled.message, nulled.message!!.contains("isJellyfin"))
        assertThrows(JsonDataException::class.java) { adapter.fromJson(embyJson.replace("\"type\":\"emby\"", "\"type\":\"ftp\"")) }
    }
}
