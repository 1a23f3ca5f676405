// Facade: ui's FocusRequester.requestFocus (mangled: FocusDirection is a value class) for Java callers.
@file:JvmName("FocusRequesters")
package a2

import androidx.compose.ui.focus.FocusRequester

/** FocusRequester.requestFocus() */
fun requestFocus(requester: FocusRequester): Boolean = requester.requestFocus()
