/*
 * Runs one coroutine job for the player view model, chosen by kind. Kind 0 drives panel changes
 * through PanelChangeHandler starting from None. Kind 1 forwards player events to
 * PlaybackFlowCollector, and any other kind forwards subtitle manager results to it. Kinds 2 and 3
 * clear the locked and buffering flags after one second.
 */
package app.player

import com.ixvivan.player.models.Panels
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.update

class PanelWatcher(private val kind: Int, private val owner: PlayerViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As JobLauncher builds it: the continuation slot of R8's suspend lambda comes second. */
    constructor(owner: PlayerViewModel, completion: Any?, kind: Int) : this(kind, owner)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            /** 跟踪面板切换，每次切换交由 PanelChangeHandler 处理前后两个面板。*/
            0 -> owner.panel.runningFold(Panels.None, PanelChangeHandler(owner)).collect()
            1 -> owner.player.eventFlow.collect(PlaybackFlowCollector(owner, 0))
            /** 延迟一秒后将两个标志复位为 false。*/
            2,3 -> {
                delay(1000L);
                var value: Boolean
                // The compare-and-set loop rereads locked until it manages to write false over the
                // value it last saw, so a concurrent write between the read and the set does not
                // leave the flag true.
                do { value = owner.locked.value } while (!owner.locked.compareAndSet(value, false));
                owner.buffering.update { false }
            }
            else -> owner.player.subtitleManager.resultFlow.collect(PlaybackFlowCollector(owner, 1))
        }
    }
}
