package playback

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import app.net.ServiceHolder
import app.playback2.PlayerConfigBridge
import com.ixvivan.player.models.EmbyPlaybackData
import com.ixvivan.player.models.PlaybackData
import com.ixvivan.player.models.PlayerConfig
import kotlinx.coroutines.CoroutineScope
import server.EmbyServer
import java.net.URL

/** The engine Dart runs on, cached as "default_engine": one per process, as the program reads its channel once (MediaUtils.lazyDelegate). */
val dartEngine: FlutterEngine by lazy {
    FlutterEngine(ApplicationProvider.getApplicationContext(), arrayOf("--enable-impeller=false")).also { FlutterEngineCache.getInstance().put("default_engine", it) }
}

/** The player config the tests start from, as Dart sends it. */
fun testPlayerConfig(): PlayerConfig =
    PlayerConfigBridge.moshi.adapter(PlayerConfig::class.java).fromJson("""{"language":"en","subtitleStyle":{}}""")!!

/** The session the player opens for [itemId] on [server], with the PlaybackData Dart hands over. */
fun embySession(app: Context, server: EmbyServer, config: PlayerConfig, scope: CoroutineScope,
                itemId: String = "episode-2", playlists: String = "[\"episode-2\"]"): EmbyPlaybackSession {
    val data = PlayerConfigBridge.moshi.adapter(PlaybackData::class.java).fromJson(embyPlaybackDataJson(server, itemId, playlists)) as EmbyPlaybackData
    ServiceHolder.initServices(app, config, data)
    return EmbyPlaybackSession(app, config, data, scope)
}

/** The PlaybackData JSON Dart hands over for [itemId] on [server]. */
fun embyPlaybackDataJson(server: EmbyServer, itemId: String = "episode-2", playlists: String = "[\"episode-2\"]"): String {
    val item = URL("${server.url}/Users/${server.userId}/Items/$itemId").readText()
    return """{"type":"emby","position":null,"audioStreamIndex":null,"subtitleStreamIndex":null,"secondarySubtitleStreamIndex":null,
           "playerColor":{"primary":1,"onPrimary":2,"secondary":3,"onSecondary":4,"surface":5,"onSurface":6},
           "userAgent":"Hills/1.0","embyServerId":3,"embyServerUrl":"${server.url}","isJellyfin":${server.jellyfin},"embyUserId":"${server.userId}",
           "accessToken":"tok","sourceId":null,"requestParameters":{},"deviceId":"dev",
           "deviceProfile":{"DeviceProfile":{"MaxStaticBitrate":100000000,"MaxStreamingBitrate":100000000,"MusicStreamingTranscodingBitrate":192000,"DirectPlayProfiles":[{"Type":"Video"}]}},
           "item":$item,"playbackInfo":null,"serverRoutingList":[],"selectedServerRoutingId":"","mainRoutingName":"main",
           "strmDirectLinkPlay":false,"playlists":$playlists}"""
}

/** The PlaybackData JSON Dart hands over for the local file at [path]. */
fun localPlaybackDataJson(path: String, position: Int? = null): String =
    """{"type":"local","position":$position,"audioStreamIndex":null,"subtitleStreamIndex":null,"secondarySubtitleStreamIndex":null,
       "playerColor":{"primary":1,"onPrimary":2,"secondary":3,"onSecondary":4,"surface":5,"onSurface":6},"userAgent":"Hills/1.0",
       "filePath":"$path","playlists":null}"""
