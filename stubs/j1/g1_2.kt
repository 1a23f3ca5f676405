// Adapter: the runtime's MutableIntState implementation as the decompiled code makes it (`new j1.g1_2(v)`,
// R8's SnapshotMutableIntStateImpl): a real snapshot state made by mutableIntStateOf, with R8's getter name.
package j1

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class g1_2(value: Int) : MutableIntState by mutableIntStateOf(value) {
    /** intValue */
    fun g(): Int = intValue

    /** intValue = value */
    fun h(value: Int) {
        intValue = value
    }
}
