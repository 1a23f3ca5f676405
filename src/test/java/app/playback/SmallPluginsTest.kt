package app.playback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.ixvivan.hills.App
import example.Dart
import example.Dart.Reply
import io.flutter.embedding.engine.FlutterEngine
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSigningInfo
import java.io.File
import java.security.MessageDigest
import player.MpvScope

/** The small plugins, registered on the stand-in engine as MainActivity registers them. */
@RunWith(RobolectricTestRunner::class)
class SmallPluginsTest {
    private val app: App = ApplicationProvider.getApplicationContext()
    private val engine = FlutterEngine(app, arrayOf("--enable-impeller=false"))
    private val dart = Dart(engine)

    private fun attach(intent: Intent) =
        engine.attachToActivity(Robolectric.buildActivity(Activity::class.java, intent).setup().get())

    @Test
    fun launchStartsAnExternalPlayerWithTitlePositionAndSubtitles() {
        engine.plugins.add(LaunchExternalPlayerPlugin())
        val reply = dart.call("com.ixvivan.launch_external_player", "launch", mapOf(
            "url" to "http://127.0.0.1/v.mkv", "title" to "Episode 1", "position" to 90000,
            "externalSubtitles" to listOf("http://127.0.0.1/a.srt", "http://127.0.0.1/b.ass"),
            "externalSubtitlesName" to listOf("A", "B")))
        assertEquals(Reply.Success(null), reply)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("http://127.0.0.1/v.mkv"), intent.data)
        assertEquals("video/*", intent.type)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertEquals("Episode 1", intent.getStringExtra("title"))
        assertEquals(90000, intent.getIntExtra("position", -1))
        assertArrayEquals(arrayOf(Uri.parse("http://127.0.0.1/a.srt"), Uri.parse("http://127.0.0.1/b.ass")), intent.getParcelableArrayExtra("subs"))
        assertArrayEquals(arrayOf("A", "B"), intent.getStringArrayExtra("subs.name"))
    }

    @Test
    fun launchWithoutUrlFailsAndOtherMethodsAreNotImplemented() {
        engine.plugins.add(LaunchExternalPlayerPlugin())
        val reply = dart.call("com.ixvivan.launch_external_player", "launch", mapOf("title" to "x"))
        assertEquals("-1", (reply as Reply.Error).code)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(Reply.NotImplemented, dart.call("com.ixvivan.launch_external_player", "stop"))
        engine.plugins.add(SignaturePlugin())
        assertEquals(Reply.NotImplemented, dart.call("com.ixvivan.signature", "launch"))
    }

    @Test
    fun signatureIsTheCertificateSha256InColonSeparatedHex() {
        engine.plugins.add(SignaturePlugin())
        assertEquals(Reply.Success(null), dart.call("com.ixvivan.signature", "getSignature"))

        val certificate = byteArrayOf(0x30, 0x0a, 0x01, 0x7f)
        val signingInfo = Shadow.newInstanceOf(SigningInfo::class.java)
        Shadow.extract<ShadowSigningInfo>(signingInfo).setSignatures(arrayOf(Signature(certificate)))
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo = signingInfo
        val digest = MessageDigest.getInstance("SHA-256").digest(certificate)
        val expected = digest.joinToString(":") { "%02X".format(it) }
        assertEquals(Reply.Success(expected), dart.call("com.ixvivan.signature", "getSignature"))
    }

    @Test
    fun coldStartFileIsKeptForDartButNotTheAppsOwnLinks() {
        engine.plugins.add(VideoIntentPlugin())
        attach(Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/a.mkv")).putExtra("videoPlayerType", "mpv").putExtra("videoPosition", 42))
        assertEquals(Reply.Success(mapOf("uri" to "file:///sdcard/a.mkv", "playerType" to "mpv", "position" to 42)),
            dart.call("com.ixvivan.hills.video_intent", "getIntentData"))

        assertNull(VideoIntentPlugin.parseIntent(Intent(Intent.ACTION_VIEW, Uri.parse("hills://item/1"))))
        attach(Intent(Intent.ACTION_VIEW, Uri.parse("hills://item/1")))
        // A later intent that parses to nothing leaves the earlier file in place.
        assertEquals(Reply.Success(mapOf("uri" to "file:///sdcard/a.mkv", "playerType" to "mpv", "position" to 42)),
            dart.call("com.ixvivan.hills.video_intent", "getIntentData"))
        assertEquals(Reply.NotImplemented, dart.call("com.ixvivan.hills.video_intent", "open"))
    }

    @Test
    fun mpvDiskCacheSnapshotEvictsOldestFirstAndClearWaitsForPlayers() {
        engine.plugins.add(DiskCachePlugin())
        val root = File(app.filesDir, "mpv_cache")
        val old = "a".repeat(64); val recent = "b".repeat(64)
        for ((name, accessed) in listOf(old to 1_000_000L, recent to 2_000_000L)) {
            val dir = File(root, name).apply { mkdirs() }
            File(dir, "data").writeBytes(ByteArray(1536 * 1024) { 1 })
            File(dir, ".access").apply { createNewFile(); setLastModified(accessed) }
        }
        val snapshot = (dart.call("com.ixvivan.mpv_disk_cache", "snapshot") as Reply.Success).value as Map<*, *>
        assertEquals(true, snapshot["complete"])
        assertEquals(listOf(old, recent), (snapshot["resources"] as List<*>).map { (it as Map<*, *>)["resourceId"] })
        assertTrue((snapshot["totalAllocatedBytes"] as Long) >= 3L * 1024 * 1024)

        val evicted = (dart.call("com.ixvivan.mpv_disk_cache", "evict", mapOf("maxSizeMb" to 2)) as Reply.Success).value as Map<*, *>
        assertEquals(listOf(old), evicted["deletedResourceIds"])
        assertTrue(!File(root, old).exists() && File(root, recent).exists())
        assertEquals("-1", (dart.call("com.ixvivan.mpv_disk_cache", "evict") as Reply.Error).code)

        MpvScope.pending.activeLeases = 1
        assertEquals("-1", (dart.call("com.ixvivan.mpv_disk_cache", "clear") as Reply.Error).code)
        assertTrue(File(root, recent).exists())
        MpvScope.pending.activeLeases = 0
        assertEquals(Reply.Success(null), dart.call("com.ixvivan.mpv_disk_cache", "clear"))
        assertTrue(!File(root, recent).exists())
    }

    @Test
    fun outOfMemoryIsCountedOncePerProcessAndHandedOn() {
        val seen = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> seen += e }
        val handler = OomTrackingHandler(app)
        handler.uncaughtException(Thread.currentThread(), IllegalStateException())
        handler.uncaughtException(Thread.currentThread(), OutOfMemoryError())
        handler.uncaughtException(Thread.currentThread(), OutOfMemoryError())
        val prefs = app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        assertEquals(1, prefs.getInt("flutter.oomTimes", 0))
        assertEquals(3, seen.size)
    }
}
