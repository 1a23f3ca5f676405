package data

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Reads of a preference file as flows (androidx.lifecycle.j0_2 kind 7 reads one value through it). */
object PreferenceStore {
    /** The store itself, which its callers read before they observe. */
    @JvmField
    val store: PreferenceStore = this

    /** The string stored under [key] in [source], then each new value that is stored there. */
    fun observe(source: SharedPreferences, key: String): Flow<String?> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, changed ->
            if (changed == key) trySend(preferences.getString(key, null))
        }
        source.registerOnSharedPreferenceChangeListener(listener)
        send(source.getString(key, null))
        awaitClose { source.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
