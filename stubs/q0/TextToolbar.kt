// Stand-in, not Compose itself: Compose foundation's floating text-toolbar classes under the R8 names
// (q0.*) that the library kinds of app.player.task.DanmuSearchCoroutine (kind 0) name. In Compose they
// are internal, so no adapter can reach them; Compose never hands these objects to the app, and nothing
// in the build creates that kind. Only the members the kind reads are here.
package q0

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import kotlinx.coroutines.CompletableDeferred

/** The toolbar: its view, an optional callback customizer, its state observer, the shown mode and the pending show. */
class h_2(@JvmField val a: View, @JvmField val b: ((e_2) -> Any?)?, @JvmField val e: t1.v_2) {
    @JvmField var h: ActionMode? = null
    @JvmField var i: Runnable? = null
}

/** A toolbar session; [a] completes when the toolbar closes. */
class f_2 {
    @JvmField val a = Gate()

    class Gate {
        private val done = CompletableDeferred<Unit>()

        /** Waits until [close]. */
        suspend fun j() = done.await()

        fun close() {
            done.complete(Unit)
        }
    }
}

/** A menu-item action of the toolbar (kind 0 or 1). */
class b_2(@JvmField val toolbar: h_2, @JvmField val target: Any?, @JvmField val kind: Int)

/** The toolbar's menu callback. */
class e_2(@JvmField val session: f_2, @JvmField val first: b_2, @JvmField val second: b_2, @JvmField val view: View)

/** ActionMode.Callback over [e_2]: a menu with no items; closing ends the session. */
class n_2(@JvmField val callback: e_2) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = true
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false
    override fun onDestroyActionMode(mode: ActionMode) {
        callback.session.a.close()
    }
}
