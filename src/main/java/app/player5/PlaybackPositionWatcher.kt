package app.player5

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import gesture.readPosition
import pointer.changedToDown

// Reports where the first press happened, then consumes its release.
internal suspend fun AwaitPointerEventScope.watchPosition(broadcaster: (Offset) -> Unit) {
	val savedPosition = readPosition()
	// Consuming the press keeps other detectors from also acting on it.
	savedPosition.consume()
	broadcaster(savedPosition.position)
	waitForUpOrCancellation(PointerEventPass.Main)?.consume()
}

// Reports the negated check for every event seen on the initial pass, forever.
internal suspend fun AwaitPointerEventScope.watchPhase(broadcaster: (Boolean) -> Unit) {
	// Initial pass runs before children see the event; only cancellation ends this loop.
	while (true) broadcaster(awaitPointerEvent(PointerEventPass.Initial).changedToDown.not())
}

/**
 * The two watchers as one suspend block on the event scope (the form R8 merged them into): [kind] 0
 * runs watchPosition, any other kind watchPhase, each reporting to [broadcaster].
 */
class PlaybackPositionWatcher(
	private val broadcaster: (Any?) -> Any?,
	@Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
	private val kind: Int
) : (AwaitPointerEventScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
	private val block: suspend AwaitPointerEventScope.() -> Unit = {
		if (kind == 0) watchPosition { broadcaster(it) } else watchPhase { broadcaster(it) }
	}

	// The block runs in the restricted event scope, so it is started as the plain function it compiles to.
	@Suppress("UNCHECKED_CAST")
	override fun invoke(scope: AwaitPointerEventScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
		(block as (AwaitPointerEventScope, kotlin.coroutines.Continuation<Unit>) -> Any?)(scope, continuation)
}
