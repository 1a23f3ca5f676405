package player

import com.ixvivan.preloader.NativePreloader

/** The native preloader's result listener, handing both result values to [listener]. */
class NativePreloadListener(private val listener: (Any?, Any?) -> Any?) : NativePreloader.Listener {
    override fun onResult(width: Int, height: Int) {
        listener(width, height)
    }
}
