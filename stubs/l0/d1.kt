// Plain stand-in for Compose foundation's TextFieldScrollerPosition (internal to compose-foundation),
// under R8's `l0.d1`: its saver restores it from the orientation and the scroll offset. Nothing in
// the build makes one.
package l0

import androidx.compose.foundation.gestures.Orientation

class d1(@JvmField val orientation: Orientation, @JvmField var offset: Float)
