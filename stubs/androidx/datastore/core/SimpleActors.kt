// Adapter: datastore-core's SimpleActor completion handler (internal there), which R8 made a static `SimpleActor.a`:
// onComplete runs, the actor's message queue closes, and each message left in it goes to onUndeliveredElement.
package androidx.datastore.core

import kotlinx.coroutines.channels.Channel

object SimpleActors {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(onComplete: (Throwable?) -> Any?, actor: Any, onUndeliveredElement: (Any?, Throwable?) -> Any?, cause: Throwable?): Any {
        onComplete(cause)
        val field = actor.javaClass.getDeclaredField("messageQueue").apply { isAccessible = true }
        val queue = field.get(actor) as Channel<Any?>
        queue.close(cause)
        while (true) {
            val message = queue.tryReceive().getOrNull() ?: break
            onUndeliveredElement(message, cause)
        }
        return Unit
    }
}
