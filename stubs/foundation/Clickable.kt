// Stand-ins for compose-foundation's internal hover and clickable node state, and the callbacks and press block of
// the clickable's tap detector that R8 merged into app.player.ui.PointerInputHandler kinds 8 and 9, under the
// names the decompiled sources give them; no app code makes one. They carry only what those kinds read.
package foundation

import kotlin.coroutines.Continuation

/** The hover state kind 8's gesture block works on. */
class HoverState

/** The clickable node state kind 9 reads: whether it is enabled and its secondary (long-click) action. */
class ClickState(@JvmField val enabled: Boolean, @JvmField val secondaryAction: (() -> Unit)?)

/** Kind 9's tap callbacks: 0 the secondary action, any other kind the primary (neither is reproduced). */
class PanelCallback(@JvmField val state: ClickState, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        if (kind == 0) state.secondaryAction?.invoke()
    }
}

/** Kind 9's onPress block (does nothing). */
class PanelTask(
    @JvmField val state: ClickState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Any?, Any?) -> Unit {
    override suspend fun invoke(scope: Any?, offset: Any?) {}
}
