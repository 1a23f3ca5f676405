/*
 * Bridges the player method channel to native player activities. Engine attach stores the
 * application context and puts the channel in a companion field, so it stays reachable without a
 * plugin instance. Calls go to CallbackAdapter with this plugin and 25. Activity attach and detach
 * track the current Activity, which launchPlayer needs. It picks the mpv or ExoPlayer activity,
 * encodes the URL, title and data as a PlayerDataBinder into the "data" extra, and starts it.
 */
package app.playback

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ixvivan.player.exo.ExoPlayerActivity
import com.ixvivan.player.models.PlayerDataBinder
import com.ixvivan.player.mpv.MpvPlayerActivity
import fk.l_2
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodChannel
import u4.c_2
import unnamed.CallbackAdapter

internal class PlayerPlugin : FlutterPlugin, ActivityAware {
  
  var activity: Activity? = null
  var context: Context? = null

  override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    context = binding.applicationContext
    val channel = MethodChannel(binding.binaryMessenger, "com.ixvivan.player")
    playerChannel = channel
    channel.setMethodCallHandler(CallbackAdapter(this, 25))
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    playerChannel?.setMethodCallHandler(null)
    playerChannel = null
    context = null
  }

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    activity = binding.activity
  }

  override fun onDetachedFromActivityForConfigChanges() {}
  override fun onDetachedFromActivity() {
    activity = null
  }
  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {}

  // playType 0 opens the mpv player, anything else the ExoPlayer one
  fun launchPlayer(url: String, playType: Int, videoTitle: String, data: String?) {
    // activity!! throws when no activity is attached, for example after onDetachedFromActivity and
    // before the next attach.
    val intent =
      if (playType == 0) {
        Intent(activity!!, MpvPlayerActivity::class.java)
      } else {
        Intent(activity!!, ExoPlayerActivity::class.java)
      }
    val binder =
      PlayerDataBinder(url, videoTitle, data)
    val encodedPlayerData = c_2.c(l_2("playerDataBinder", binder))
    intent.putExtra("data", encodedPlayerData)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    activity?.startActivity(intent)
  }

  companion object {
    /**
     * Shared by every instance, so the last attached engine sets it and any detach clears it.
     */
    var playerChannel: MethodChannel? = null
  }
}
