/*
 * Builds a Handler on a given Looper by reflection, preferring asynchronous delivery; the object's
 * init builds a context on the main looper once, ignoring failure.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerFactory {
	@Suppress("PrivateApi")
	fun createHandler(looper: Looper): Handler =
		if (Build.VERSION.SDK_INT >= 28) {
			// createAsync is static, so it is invoked with a null receiver.
			Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper)
				as Handler
		} else try {
			// On SDKs below 28, this three-argument constructor's true requests async messages; if
			// it is missing, a plain synchronous Handler is built instead.
			Handler::class.java
				.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
				.newInstance(looper, null, true)
		} catch (ignored: NoSuchMethodException) {
			Handler(looper)
		}

	const val NO_FLAGS = 0

	@Volatile
	private var choreographer: Choreographer? = null

	init {
		// Builds a context on the main looper up front; a failure is ignored.
		runCatching {
			HandlerContext(createHandler(Looper.getMainLooper()))
		}.getOrNull()
	}
}
