// Adapter, not Compose itself: ui's HapticFeedback under the invented name `focus.FocusRequester` (app/app/ui and
// app/ui/actions read LocalHapticFeedback as it); the object is a k2.a_2.
package focus

interface FocusRequester {
    /** performHapticFeedback(HapticFeedbackType(type)); 0 = LongPress */
    fun perform(type: Int)
}
