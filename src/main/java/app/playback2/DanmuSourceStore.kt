package app.playback2

import androidx.datastore.core.DataStore
import app.player.MediaUtils
import app.player.PlaybackEngine
import kotlinx.coroutines.launch
import proto.LastDanmu

/** Remembers the danmaku source chosen last (its engine and, for Emby, the source) in the last-danmu store. */
@Suppress("UNCHECKED_CAST")
fun DanmuAnimeDetailsViewModel.setSource(engine: PlaybackEngine, extra: String?) {
    val store = MediaUtils.`lastDanmuStore$delegate`.getValue(context, MediaUtils.dataStoreDelegates[2]) as DataStore<LastDanmu>
    scope.launch { store.updateData(androidx.lifecycle.r(engine, extra, null, 13) as suspend (LastDanmu) -> LastDanmu) }
}
