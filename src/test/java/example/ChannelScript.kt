package example

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import android.os.Looper
import android.view.SurfaceView
import com.ixvivan.hills.App
import com.ixvivan.hills.MainActivity
import com.ixvivan.hills.R
import app.player.BasePlayerActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.embyPlaybackDataJson
import server.EmbyServer
import java.io.File

/**
 * The example: boots the app in Robolectric, then plays Dart's part from a script of channel calls
 * (-Dscript=FILE, or "-" for standard input) and prints each reply, each call the native side makes
 * to Dart, and each activity started. See examples/ and the README.
 *
 * MainActivity starts first and registers its plugins on the engine it caches; Dart's part talks to that engine.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelScript {
    private val app: App = ApplicationProvider.getApplicationContext()
    private lateinit var engine: FlutterEngine
    private lateinit var dart: Dart
    private var host: Activity? = null
    private var server: EmbyServer? = null
    private var lastStarted: Intent? = null

    @Test
    fun run() {
        val source = System.getProperty("script") ?: "examples/plugins.txt"
        val lines = if (source == "-") generateSequence(::readLine).toList() else File(resolve(source)).readLines()
        startEngine()
        for (raw in lines.map(String::trim).filter { it.isNotEmpty() }) {
            if (raw.startsWith("#")) { println(raw); continue }
            val line = server?.let { raw.replace("\$PLAYBACK_DATA", JSONObject.quote(embyPlaybackDataJson(it))) } ?: raw
            println("> $line")
            runLine(line)
            dart.received.forEach { println("  to Dart: $it") }
            dart.received.clear()
            printStartedActivities()
        }
    }

    private fun resolve(path: String) = if (File(path).exists()) path else "../$path"

    private fun startEngine() {
        attachHost(Intent(Intent.ACTION_MAIN))
        engine = FlutterEngineCache.getInstance().get("default_engine")!!
        dart = Dart(engine)
        listOf("com.ixvivan.player", "com.ixvivan.hills.video_intent").forEach(dart::listen)
    }

    private fun attachHost(intent: Intent) {
        host?.finish()
        host = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** Opens the player screen last started, hands it its surface as the window system does, plays for [seconds], then closes it. */
    private fun playScreen(seconds: Int) {
        val intent = lastStarted ?: return println("  no player screen started")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<BasePlayerActivity>
        val screen = Robolectric.buildActivity(type, intent).setup()
        val activity = screen.get()
        if (activity.isFinishing) return println("  ${type.simpleName} closed at once")
        activity.findViewById<SurfaceView?>(R.id.player)?.let { view ->
            val holder = shadowOf(view).fakeSurfaceHolder
            holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        }
        repeat(seconds * 10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        val player = activity.viewModel.player
        println("  ${type.simpleName} plays ${player.playableItemState.value?.id} at ${player.positionSeconds.value} s of ${player.durationSeconds.value} s")
        activity.finish()
        screen.pause().stop().destroy()
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        println("  closed; the server got: ${server?.playbackReports?.map { it.event }}")
    }

    private fun runLine(line: String) {
        val parts = line.split(Regex("\\s+"), limit = 4)
        when (parts[0]) {
            // call CHANNEL METHOD [JSON arguments]
            "call" -> {
                val arguments = parts.getOrNull(3)?.let { toValue(JSONTokener(it).nextValue()) }
                println("  reply: ${dart.call(parts[1], parts[2], arguments)}")
            }
            // open TYPE URI [extra=int ...]: the app is started (cold) by a VIEW intent
            "open" -> {
                val words = line.split(Regex("\\s+"))
                val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(words[2]), words[1])
                words.drop(3).map { it.split("=", limit = 2) }.forEach { (key, value) ->
                    value.toIntOrNull()?.let { intent.putExtra(key, it) } ?: intent.putExtra(key, value)
                }
                attachHost(intent)
                println("  host activity started with ${intent.data}")
            }
            // server: an Emby stand-in server starts; $PLAYBACK_DATA in later lines is Dart's PlaybackData for its item
            "server" -> {
                server = EmbyServer()
                println("  Emby stand-in at ${server!!.url}")
            }
            // play SECONDS: the player screen last started opens, plays, and closes
            "play" -> playScreen(parts[1].toInt())
            else -> println("  unknown command: ${parts[0]}")
        }
    }

    private fun printStartedActivities() {
        val shadow = shadowOf(app)
        while (true) {
            val intent = shadow.nextStartedActivity ?: break
            if (intent.component?.className?.endsWith("PlayerActivity") == true) lastStarted = intent
            val extras = intent.extras?.let { bundle -> bundle.keySet().sorted().joinToString { "$it=${describe(bundle.get(it))}" } }
            println("  started: action=${intent.action} data=${intent.data} type=${intent.type} flags=0x${Integer.toHexString(intent.flags)} extras={${extras ?: ""}}")
        }
    }

    private fun describe(value: Any?): String = when (value) {
        is Array<*> -> value.joinToString(prefix = "[", postfix = "]")
        else -> value.toString()
    }

    private fun toValue(json: Any?): Any? = when (json) {
        JSONObject.NULL, null -> null
        is JSONObject -> json.keys().asSequence().associateWith { toValue(json.get(it)) }
        is JSONArray -> (0 until json.length()).map { toValue(json.get(it)) }
        else -> json
    }
}
