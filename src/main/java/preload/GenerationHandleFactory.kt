package preload

import player.MpvPreloadController

/**
 * The result listener of one native preload, tagged with the controller's [generation] when it was
 * made: the result is handed to the controller's current callback on the controller's thread, and
 * dropped when a later preload or a reset has moved the generation on.
 */
class GenerationHandleFactory(
    private val controller: MpvPreloadController,
    private val generation: Long,
) : sk.n_2 {
    override fun invoke(first: Any?, second: Any?): Any? {
        controller.handler.post {
            val callback = controller.currentCallback
            if (!controller.closed && controller.generation == generation && callback != null) {
                callback.onResult(first as Int, second as Int)
            }
        }
        return Unit
    }
}
