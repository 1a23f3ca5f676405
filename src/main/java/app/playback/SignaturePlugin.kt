/*
 * Registers the signature channel on engine attach, sending its calls to PluginMethodHandler with
 * the binding and 1, the class the external-player channel uses with 0. Detaching removes the
 * handler.
 */
package app.playback

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodChannel

internal class SignaturePlugin : FlutterPlugin {
  var channel: MethodChannel? = null
  override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    val channel = MethodChannel(binding.binaryMessenger, "com.ixvivan.signature")
    this.channel = channel
    channel.setMethodCallHandler(PluginMethodHandler(binding, 1))
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel?.setMethodCallHandler(null)
    channel = null
  }
}
