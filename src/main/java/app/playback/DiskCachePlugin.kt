/*
 * Registers a method channel whose calls go to DiskCacheCallHandler, which is built with 5, this
 * plugin and the application context. The plugin exposes a main-looper Handler and a single-thread
 * executor to that handler through the instance. Detaching clears the handler and shuts the
 * executor down.
 */
package app.playback

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.core.DiskCacheCallHandler
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class DiskCachePlugin : FlutterPlugin {
  var channel: MethodChannel? = null
  
  val mainHandler = Handler(Looper.getMainLooper())
  var executor: ExecutorService = Executors.newSingleThreadExecutor()

  override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    // A shut-down executor rejects new tasks, so attaching again after onDetachedFromEngine needs
    // a fresh one.
    if (executor.isShutdown) {
      executor = Executors.newSingleThreadExecutor()
    }
    val context: Context = binding.applicationContext
    val channel = MethodChannel(binding.binaryMessenger, "com.ixvivan.mpv_disk_cache")
    this.channel = channel
    channel.setMethodCallHandler(DiskCacheCallHandler(5, this, context))
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel?.setMethodCallHandler(null)
    channel = null
    executor.shutdown()
  }
}
