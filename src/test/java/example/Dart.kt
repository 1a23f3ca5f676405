package example

import android.os.Looper
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import org.robolectric.Shadows.shadowOf

/**
 * Plays Dart's part on the stand-in engine: calls methods on the native channels, waits for the
 * reply (running the main looper meanwhile), and records the calls that the native side makes to Dart.
 */
class Dart(private val engine: FlutterEngine) {
    sealed class Reply {
        data class Success(val value: Any?) : Reply()
        data class Error(val code: String, val message: String?, val details: Any?) : Reply()
        data object NotImplemented : Reply()
        data object None : Reply()
    }

    /** What the native side sent to Dart, as "channel method arguments". */
    val received = mutableListOf<String>()

    fun call(channel: String, method: String, arguments: Any? = null, timeoutMillis: Long = 5000): Reply {
        var reply: Reply = Reply.None
        MethodChannel(engine.dartExecutor.dartSide, channel).invokeMethod(method, arguments, object : MethodChannel.Result {
            override fun success(result: Any?) { reply = Reply.Success(result) }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { reply = Reply.Error(errorCode, errorMessage, errorDetails) }
            override fun notImplemented() { reply = Reply.NotImplemented }
        })
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (reply == Reply.None && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (reply == Reply.None) Thread.sleep(10)
        }
        return reply
    }

    /** Dart starts listening on [channel]: each native call is recorded and answered with null. */
    fun listen(channel: String) {
        MethodChannel(engine.dartExecutor.dartSide, channel).setMethodCallHandler { call, result ->
            received += "$channel ${call.method} ${call.arguments}"
            result.success(null)
        }
    }
}
