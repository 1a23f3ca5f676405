// Stand-in, not the library itself: the merged Runnable under the R8 name androidx.fragment.app.d_2,
// with the one kind (14) that app.player.task.DanmuSearchCoroutine's Compose kind names: show the text
// toolbar from the view's own thread. Nothing in the build creates that kind.
package androidx.fragment.app

import android.view.ActionMode

class d_2(@JvmField val toolbar: Any?, @JvmField val callback: Any?, @JvmField val session: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val bar = toolbar as q0.h_2
        bar.h = bar.a.startActionMode(q0.n_2(callback as q0.e_2), ActionMode.TYPE_FLOATING)
    }
}
