// Wrapper adapter: ui's HapticFeedback as R8 names it (`k2.a_2`), holding the real one read from LocalHapticFeedback
// (v2.j1_2.l); also the invented name focus.FocusRequester.
package k2

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class a_2(@JvmField val real: HapticFeedback) : focus.FocusRequester {
    /** performHapticFeedback(HapticFeedbackType(type)); 0 = LongPress */
    fun a(type: Int) = real.performHapticFeedback(HapticFeedbackType(type))

    override fun perform(type: Int) = a(type)

    override fun equals(other: Any?) = other is a_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
