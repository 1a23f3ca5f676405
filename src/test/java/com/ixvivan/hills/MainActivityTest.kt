package com.ixvivan.hills

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ixvivan.player.models.PlayerDataBinder
import com.ixvivan.player.mpv.MpvPlayerActivity
import example.Dart
import example.Dart.Reply
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.StandardMessageCodec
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
import java.io.File

/** MainActivity starts with its plugins; Dart's launch on com.ixvivan.player opens the player screen. */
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

    /** Dart's writeFile asks the user where to save; the bytes are copied to the chosen document and its path is the reply. */
    @Test
    fun writeFileCopiesTheBytesToTheChosenDocumentAndRepliesItsPath() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val engine = FlutterEngineCache.getInstance().get("default_engine")!!
        val subtitle = "1\n00:00:01,000 --> 00:00:02,000\nHello\n"
        var reply: Any? = null
        BasicMessageChannel(engine.dartExecutor.dartSide, "dev.flutter.pigeon.flutter_file_manager_android.AndroidMessageApi.writeFile", StandardMessageCodec.INSTANCE)
            .send(listOf("episode.srt", "application/x-subrip", subtitle.toByteArray())) { reply = it }
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.action)
        assertEquals("episode.srt", picker.intent.getStringExtra(Intent.EXTRA_TITLE))
        val chosen = File(app.filesDir, "chosen.srt")
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(chosen)))
        repeat(50) { if (reply == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        assertEquals(listOf(chosen.path), reply)
        assertEquals(subtitle, chosen.readText())
    }
}
