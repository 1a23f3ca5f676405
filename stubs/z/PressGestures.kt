// Adapter: foundation's PressGestureScope under the name R8 gave it (`z.c1`), with R8's name of the member
// the app calls: `f` = tryAwaitRelease.
package z

import androidx.compose.foundation.gestures.PressGestureScope

typealias c1 = PressGestureScope

/** tryAwaitRelease: waits for the press to end; true when released, false when cancelled */
suspend fun PressGestureScope.f(): Boolean = tryAwaitRelease()
