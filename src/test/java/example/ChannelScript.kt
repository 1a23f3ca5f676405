package example

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.playback.DiskCachePlugin
import app.playback.LaunchExternalPlayerPlugin
import app.playback.SignaturePlugin
import app.playback.VideoIntentPlugin
import com.ixvivan.hills.App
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
import java.io.File

/**
 * The example: boots the app in Robolectric, then plays Dart's part from a script of channel calls
 * (-Dscript=FILE, or "-" for standard input) and prints each reply, each call the native side makes
 * to Dart, and each activity started. See examples/ and the README.
 *
 * Until MainActivity is in the build, the engine is made and its plugins registered as MainActivity
 * does, on a plain host activity.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelScript {
    private val app: App = ApplicationProvider.getApplicationContext()
    private lateinit var engine: FlutterEngine
    private lateinit var dart: Dart
    private var host: Activity? = null

    @Test
    fun run() {
        val source = System.getProperty("script") ?: "examples/plugins.txt"
        val lines = if (source == "-") generateSequence(::readLine).toList() else File(resolve(source)).readLines()
        startEngine()
        for (line in lines.map(String::trim).filter { it.isNotEmpty() }) {
            if (line.startsWith("#")) { println(line); continue }
            println("> $line")
            runLine(line)
            dart.received.forEach { println("  to Dart: $it") }
            dart.received.clear()
            printStartedActivities()
        }
    }

    private fun resolve(path: String) = if (File(path).exists()) path else "../$path"

    private fun startEngine() {
        engine = FlutterEngine(app, arrayOf("--enable-impeller=false"))
        engine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
        FlutterEngineCache.getInstance().put("default_engine", engine)
        app.flutterEngine = engine
        dart = Dart(engine)
        listOf("com.ixvivan.player", "com.ixvivan.hills.video_intent").forEach(dart::listen)
        engine.plugins.add(LaunchExternalPlayerPlugin())
        engine.plugins.add(DiskCachePlugin())
        engine.plugins.add(VideoIntentPlugin())
        engine.plugins.add(SignaturePlugin())
        attachHost(Intent(Intent.ACTION_MAIN))
    }

    private fun attachHost(intent: Intent) {
        host?.finish()
        val activity = Robolectric.buildActivity(Activity::class.java, intent).setup().get()
        engine.attachToActivity(activity)
        host = activity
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
            else -> println("  unknown command: ${parts[0]}")
        }
    }

    private fun printStartedActivities() {
        val shadow = shadowOf(app)
        while (true) {
            val intent = shadow.nextStartedActivity ?: break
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
