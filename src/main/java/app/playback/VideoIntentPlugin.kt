/*
 * Turns the Intent that launched the host activity into a map for the Flutter side. Engine attach
 * stores the channel in the companion and routes calls to IntentCallHandler(0). Activity attach
 * and reattach parse the activity's intent and keep the result in the companion's intentData,
 * which outlives the plugin instance. A null parse result leaves earlier intentData untouched.
 */
package app.playback

import android.content.Intent
import fk.l_2
import gk.b0_2
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodChannel

internal class VideoIntentPlugin : FlutterPlugin, ActivityAware {
  
  override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    val channel = MethodChannel(binding.binaryMessenger, "com.ixvivan.hills.video_intent")
    Companion.channel = channel
    channel.setMethodCallHandler(IntentCallHandler(0))
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel?.setMethodCallHandler(null)
    channel = null
  }

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    val intentMap = parseIntent(binding.activity.intent)
    if (intentMap != null) {
      intentData = intentMap
    }
  }

  override fun onDetachedFromActivityForConfigChanges() {}
  override fun onDetachedFromActivity() {}

  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    val intentMap = parseIntent(binding.activity.intent)
    if (intentMap != null) {
      intentData = intentMap
    }
  }

  companion object {
    var channel: MethodChannel? = null
    var intentData: LinkedHashMap<String, Any?>? = null

    // Returns null for intents without data and for the app's own "hills" links
    fun parseIntent(intent: Intent?): LinkedHashMap<String, Any?>? {
      try {
        if (intent != null) {
          val data = intent.data
          if (data != null) {
            // Only the "hills" scheme is excluded; any other, such as content or https, yields a
            // map.
            if (data.scheme != "hills") {
              val playerType =
                intent.getStringExtra("videoPlayerType") ?: ""
              // -1 marks a missing extra; videoPosition 1500 gives {uri, playerType,
              // position=1500}, while a real -1 is dropped.
              val position = intent.getIntExtra("videoPosition", -1)
              val path =
                data.toString()
              val resultMap: LinkedHashMap<String, Any?> =
                b0_2.z0(
                  arrayOf(
                    l_2("uri", path),
                    l_2("playerType", playerType)
                  )
                )
              if (position != -1) {
                resultMap["position"] = position
              }
              return resultMap
            }
          }
        }
        return null
      } catch (e: Exception) {
        e.printStackTrace()
        return null
      }
    }
  }
}
