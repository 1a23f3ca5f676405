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
