// Stand-in, not Compose itself: Compose foundation's selection-menu classes under the R8 names (s0.*)
// that the library kinds of app.player.task.DanmuSearchCoroutine name (kinds 0 and 2). In Compose they
// are internal; Compose never hands these objects to the app, and nothing in the build creates those
// kinds. Only the members the kinds read are here.
package s0

/** The selection the toolbar acts on (kind 0's argument). */
class f_2 {
    /** Where the selection's handle is, as an Offset packed in a Long. */
    @JvmField var handleOffset = 0L

    /** The handle's offset in [coordinates] (ActionDispatcher's kind 28). */
    fun x(@Suppress("UNUSED_PARAMETER") coordinates: s2.y_2): Long = handleOffset
}

/** A shown menu; [b] completes when it closes. */
class b_2(@JvmField val b: q0.f_2.Gate) {
    /** Closes the menu. */
    fun close() = b.close()
}

/** The menu host; [c] holds the menu while it is shown. */
class c_2 {
    @JvmField val c = Slot()

    class Slot {
        @JvmField var value: Any? = null

        fun getValue(): Any? = value
    }
}
