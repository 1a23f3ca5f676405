// Facade, not Compose itself: ui's KeyEvent.type under the invented name `shared.CollectionBuilders`, for a platform
// KeyEvent (KeyDown = 2, KeyUp = 1, Unknown = 0); hands on to m2.Keys.
package shared

object CollectionBuilders {
    /** KeyEvent.type */
    @JvmStatic fun keyEventType(event: android.view.KeyEvent): Int = m2.keyEventType(event)
}
