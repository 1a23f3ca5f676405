// Facade, not Compose itself: ui's KeyEvent.type under the invented name `shared.CollectionBuilders`, for a platform
// KeyEvent: KeyDown = 2, KeyUp = 1, Unknown = 0 (the KeyEventType values).
package shared

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

object CollectionBuilders {
    /** KeyEvent.type */
    @JvmStatic fun keyEventType(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }
}
