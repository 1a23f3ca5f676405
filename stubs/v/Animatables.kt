// Adapter, not Compose itself: Animatable (`v.c_2`) and AnimationSpec (`v.j`) under the names R8 gave them, with
// R8's names of Animatable's members.
package v

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State

typealias c_2 = Animatable<Any?, AnimationVector>
typealias j = AnimationSpec<Any?>

/** The animatable's state (asState()): its current value. */
val Animatable<Any?, AnimationVector>.e: State<Any?> get() = asState()

/** value */
fun Animatable<Any?, AnimationVector>.d(): Any? = value
