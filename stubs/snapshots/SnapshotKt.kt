// Plain stand-ins for the Compose runtime's global-snapshot internals under the names androidx.lifecycle.l0_2 gives
// them: advanceGlobalSnapshot(block) sends the applied changes on (Snapshot.sendApplyNotifications) and runs block;
// emptyLambda does nothing; the apply observers registered under lock. Nothing in the build makes the androidx.lifecycle.l0_2 kind that uses it.
package snapshots

object SnapshotKt {
    @JvmField val emptyLambda: (Any?) -> Unit = { }
    @JvmField val lock = Any()
    @JvmField var applyObservers: List<Any?> = emptyList()

    @Suppress("UNCHECKED_CAST")
    fun advanceGlobalSnapshot(block: Any?) {
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        (block as (Any?) -> Any?)(null)
    }
}
