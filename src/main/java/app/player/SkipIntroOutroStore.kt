package app.player

import android.content.Context
import androidx.datastore.core.DataStore

/** The "skip_intro_outro_list.pb" DataStore of the user's intro/outro ranges per series (MediaUtils' delegate). */
@Suppress("UNCHECKED_CAST")
val Context.skipIntroOutroStore: DataStore<SelectedItemList>
    get() = MediaUtils.`skipIntroOutroStore$delegate`.getValue(this, MediaUtils.dataStoreDelegates[0]) as DataStore<SelectedItemList>
