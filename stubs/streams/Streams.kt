// Adapter, not kotlinx.coroutines itself: the flow types under the names the decompiled sources give them.
package streams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

typealias Stream = Flow<Any?>
typealias StateStream = StateFlow<Any?>
typealias SharedStream = SharedFlow<Any?>
