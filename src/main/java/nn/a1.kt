/*
 * Base class for a node attached to a job, whose dispose detaches it without locks through
 * compare-and-set loops on atomic updaters. If the owner's state is this node itself, that state
 * is swapped for w_2.j. If the state is a u0_2 with a non-null c(), this node's successor link is
 * replaced by a removal marker instead. Subclasses supply k and j.
 */
package nn

public abstract class a1 : sn.i_2(), h0_2, u0_2 {

    /**
     * Must be assigned before dispose, getParent or toString is called, since all three read it.
     */
    public lateinit var job: e1_2

    final override fun a(): Boolean = true

    final override fun c(): h1_2? = null

    /**
     * Убирает узел из состояния задачи либо отмечает его удалённым в списке узлов
     */
    final override fun dispose() {
        val owner = job
        while (true) {
            val stateUpdater = e1_2.C
            val state = stateUpdater.get(owner)
            if (state !is a1) {
                if (state is u0_2 && state.c() != null) {
                    while (true) {
                        val nextUpdater = sn.i_2.C
                        val next = nextUpdater.get(this)
                        // A next link that is already an sn.n_2 marker, or one that points back to
                        // this node, means the node is already unlinked, so nothing is done.
                        if (next is sn.n_2) {
                            return
                        }
                        if (next === this) {
                            return
                        }
                        val node = next as sn.i_2
                        val removedUpdater = sn.i_2.E
                        var removed = removedUpdater.get(node) as sn.n_2?
                        if (removed == null) {
                            removed = sn.n_2(node)
                            removedUpdater.set(node, removed)
                        }
                        // After a failed CAS the attempt repeats only while next is unchanged;
                        // otherwise the inner loop reads the new successor again.
                        do {
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                node.e()
                                return
                            }
                        } while (nextUpdater.get(this) === next)
                    }
                }
                return
            }
            if (state !== this) {
                return
            }
            // If another thread changed the owner's state in the meantime, the outer loop reads
            // and checks the new state.
            do {
                if (stateUpdater.compareAndSet(owner, state, w_2.j)) {
                    return
                }
            } while (stateUpdater.get(owner) === state)
        }
    }

    public open fun getParent(): x0_2? =
        job

    public abstract fun k(cause: Throwable?)

    public abstract fun j(): Boolean

    final override fun toString(): String =
        "${this::class.java.simpleName}@${w_2.n(this)}[job@${w_2.n(job)}]"
}
