// Adapter: the runtime's MutableLongState implementation as the decompiled code makes it (`new j1.h1_2(v)`,
// R8's SnapshotMutableLongStateImpl): a real snapshot state made by mutableLongStateOf, with R8's member names.
package j1

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

class h1_2(value: Long) : MutableLongState by mutableLongStateOf(value) {
    /** longValue */
    fun g(): Long = longValue

    /** longValue = value */
    fun h(value: Long) {
        longValue = value
    }
}
