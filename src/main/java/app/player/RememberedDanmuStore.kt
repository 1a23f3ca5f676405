package app.player

import android.content.Context
import androidx.datastore.core.DataStore

/** The "danmu_remember_list.pb" DataStore of remembered danmaku choices (MediaUtils' delegate). */
@Suppress("UNCHECKED_CAST")
val Context.rememberedDanmuStore: DataStore<PlaybackItemList>
    get() = MediaUtils.`danmuRememberStore$delegate`.getValue(this, MediaUtils.dataStoreDelegates[1]) as DataStore<PlaybackItemList>
