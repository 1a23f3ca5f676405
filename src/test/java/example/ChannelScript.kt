package example

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import android.os.Looper
import android.view.SurfaceView
import com.ixvivan.hills.App
import com.ixvivan.hills.MainActivity
import com.ixvivan.hills.R
import com.ixvivan.player.models.Chapter
import app.player.BasePlayerActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.StandardMessageCodec
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import playback.EmbyPlayableItem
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
    private var picker: Intent? = null
    private var saveReply: Any? = "none"

    @Test
    fun run() {
        val source = System.getProperty("script") ?: "examples/plugins.txt"
        val lines = if (source == "-") generateSequence(::readLine).toList() else File(resolve(source)).readLines()
        // the device has animations off (developer options): the loading spinner's never ends, and Robolectric's looper would run its frames for good
        android.provider.Settings.Global.putFloat(app.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        startEngine()
        for (raw in lines.map(String::trim).filter { it.isNotEmpty() }) {
            if (raw.startsWith("#")) { println(raw); continue }
            println("> $raw")
            runLine(server?.let { withPlaybackData(raw, it) } ?: raw)
            dart.received.forEach { println("  to Dart: $it") }
            dart.received.clear()
            printStartedActivities()
        }
    }

    private fun resolve(path: String) = if (File(path).exists()) path else "../$path"

    /** $PLAYBACK_DATA: Dart's PlaybackData for episode 2 (playlist: episodes 1 to 3); $PLAYBACK_DATA:ID the same with the item's id ID. */
    private fun withPlaybackData(line: String, server: EmbyServer) = line.replace(Regex("\\\$PLAYBACK_DATA(:[\\w-]+)?")) { match ->
        val data = JSONObject(embyPlaybackDataJson(server, playlists = "[\"episode-1\",\"episode-2\",\"episode-3\"]"))
        match.groupValues[1].takeIf { it.isNotEmpty() }?.let { data.getJSONObject("item").put("Id", it.drop(1)) }
        JSONObject.quote(data.toString())
    }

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
        val reportsBefore = server?.playbackReports?.size ?: 0
        val toastsBefore = ShadowToast.shownToastCount()
        val screen = Robolectric.buildActivity(type, intent).setup()
        val activity = screen.get()
        shadowOf(Looper.getMainLooper()).idle()
        // The message the screen showed before it closed, if any.
        val shown = { if (ShadowToast.shownToastCount() > toastsBefore) ", showing \"${ShadowToast.getTextOfLatestToast()}\"" else "" }
        if (activity.isFinishing) return println("  ${type.simpleName} closed at once${shown()}")
        activity.findViewById<SurfaceView?>(R.id.player)?.let { view ->
            val holder = shadowOf(view).fakeSurfaceHolder
            holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        }
        repeat(seconds * 10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        if (activity.isFinishing) return println("  ${type.simpleName} closed itself${shown()}")
        val player = activity.viewModel.player
        println("  ${type.simpleName} plays ${player.playableItemState.value?.id} at ${player.positionSeconds.value} s of ${player.durationSeconds.value} s")
        var failure: Throwable? = null
        player.playJob?.invokeOnCompletion { failure = it }
        println("  stream: ${player.media?.url ?: "none; the play job ${if (player.playJob?.isActive == true) "still runs" else "ended with $failure"}"}")
        println("  subtitles: ${player.media?.externalSubtitleTracks?.map { it.url }}")
        println("  chapters: ${(player.playableItemState.value as? EmbyPlayableItem)?.chapters?.filterIsInstance<Chapter>()?.map { "${it.name} ${it.startPositionTicks} ${it.markerType}" }}")
        println("  segments: ${player.introSkipper.currentSegment?.items}; intro: ${player.introSkipper.introRange}")
        println("  next: ${runCatching { runBlocking { (player.playableMedia.findNextItem() as? EmbyPlayableItem)?.itemId } }.getOrElse { it }}")
        activity.finish()
        screen.pause().stop().destroy()
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        println("  closed; the server got: ${server?.playbackReports?.drop(reportsBefore)?.map { "${it.event} ${it.itemId} ${it.positionTicks}" }}")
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
            // server [jellyfin]: an Emby (or Jellyfin) stand-in server starts; $PLAYBACK_DATA in later lines is Dart's PlaybackData for its item
            "server" -> {
                server?.close()
                server = EmbyServer(parts.getOrNull(1) == "jellyfin")
                println("  ${if (server!!.jellyfin) "Jellyfin" else "Emby"} stand-in at ${server!!.url}")
            }
            // play SECONDS: the player screen last started opens, plays, and closes
            "play" -> playScreen(parts[1].toInt())
            // oom: an OutOfMemoryError that no code catches, on a thread of its own
            "oom" -> {
                Thread { throw OutOfMemoryError("example") }.apply { start(); join() }
                println("  the app stored: ${app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).all}")
            }
            // save NAME TYPE TEXT: Dart's writeFile (Pigeon) with TEXT as the bytes; the document picker opens
            "save" -> {
                saveReply = "none"
                BasicMessageChannel(engine.dartExecutor.dartSide, "dev.flutter.pigeon.flutter_file_manager_android.AndroidMessageApi.writeFile", StandardMessageCodec.INSTANCE)
                    .send(listOf(parts[1], parts[2], parts.getOrElse(3) { "" }.toByteArray())) { saveReply = it }
                shadowOf(Looper.getMainLooper()).idle()
            }
            // pick FILE|cancel: the document picker returns FILE (in the app's files directory), or is cancelled
            "pick" -> {
                val chosen = File(app.filesDir, parts[1])
                val result = if (parts[1] == "cancel") null else Intent().setData(Uri.fromFile(chosen))
                shadowOf(host!!).receiveResult(picker, if (result == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, result)
                repeat(50) { if (saveReply == "none") { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
                println("  reply: $saveReply")
                if (result != null) println("  ${chosen.name} holds: ${chosen.takeIf { it.exists() }?.readText()}")
            }
            else -> println("  unknown command: ${parts[0]}")
        }
    }

    private fun printStartedActivities() {
        val shadow = shadowOf(app)
        while (true) {
            val intent = shadow.nextStartedActivity ?: break
            if (intent.component?.className?.endsWith("PlayerActivity") == true) lastStarted = intent
            if (intent.action == Intent.ACTION_CREATE_DOCUMENT) picker = intent
            val extras = intent.extras?.let { bundle -> bundle.keySet().sorted().joinToString { "$it=${describe(bundle.get(it))}" } }
            println("  started: action=${intent.action} data=${intent.data} type=${intent.type} flags=0x${Integer.toHexString(intent.flags)} extras={${extras ?: ""}}")
        }
    }

    private fun describe(value: Any?): String = when (value) {
        is Array<*> -> value.joinToString(prefix = "[", postfix = "]")
        else -> value.toString().let { if (it.length > 200) it.take(200) + "…" else it }
    }

    private fun toValue(json: Any?): Any? = when (json) {
        JSONObject.NULL, null -> null
        is JSONObject -> json.keys().asSequence().associateWith { toValue(json.get(it)) }
        is JSONArray -> (0 until json.length()).map { toValue(json.get(it)) }
        else -> json
    }
}
