package com.ixvivan.hills

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ixvivan.player.models.PlayerDataBinder
import com.ixvivan.player.mpv.MpvPlayerActivity
import example.Dart
import example.Dart.Reply
import io.flutter.embedding.engine.FlutterEngineCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.embyPlaybackDataJson
import server.EmbyServer

/** J02 and J06: MainActivity starts with its plugins, and Dart's launch on com.ixvivan.player opens the player screen. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app: App = ApplicationProvider.getApplicationContext()
    private val server = EmbyServer()

    @After fun stop() = server.close()

    @Test
    fun launchOpensTheMpvScreenWithoutAProTokenAndAMissingConfigIsAnError() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val dart = Dart(FlutterEngineCache.getInstance().get("default_engine")!!)
        val config = """{"language":"en","subtitleStyle":{}}"""
        val data = embyPlaybackDataJson(server)

        assertEquals(Reply.Error("-1", "data is null", null), dart.call("com.ixvivan.player", "launch", mapOf("playbackData" to data, "type" to 0)))

        dart.call("com.ixvivan.player", "launch", mapOf("playerConfig" to config, "playbackData" to data, "type" to 0))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MpvPlayerActivity::class.java.name, intent.component?.className)
        val binder = intent.getBundleExtra("data")!!.getBinder("playerDataBinder") as PlayerDataBinder
        assertEquals(config, binder.playerConfig)
        assertEquals(data, binder.playbackData)
        assertNull(binder.proof)
    }
}
