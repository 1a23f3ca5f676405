/*
 * Performs one emission chosen by kind. Kind 0 sends a formatted-toast event with index and a copy
 * of items to the player's event channel. Any other kind emits the fetched subtitle detail for
 * index to source.
 */
package app.player

import app.net.ServiceHolder
import kotlinx.coroutines.flow.FlowCollector

 class SnapshotEmitter(private val kind: Int, private val index: Int, private val source: Any?, private val items: Array<Any?>?) {
    suspend fun run() {
        when (kind) {
            /** 向播放器事件流发送通知事件。*/
            0 -> with(source as BasePlayer) { eventChannel.emit(ShowFormattedToast(index, items!!.copyOf())) }
            /** 拉取字幕详情并发射给收集者。*/
            else -> (source as FlowCollector<Any?>).emit(ServiceHolder.fallbackService.fetchAssrtSubtitleDetail(index) )
        }
    }
}
