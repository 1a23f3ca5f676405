/*
 * Registers the external-player channel on engine attach and routes its calls to
 * PluginMethodHandler with the binding and 0. Detaching removes the handler so no further calls
 * reach it.
 */
package app.playback

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodChannel

internal class LaunchExternalPlayerPlugin : FlutterPlugin {
  var channel: MethodChannel? = null

  override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    val channel = MethodChannel(binding.binaryMessenger, "com.ixvivan.launch_external_player")
    this.channel = channel
    channel.setMethodCallHandler(PluginMethodHandler(binding, 0))
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel?.setMethodCallHandler(null)
    channel = null
  }
}
