// Adapter, not kotlinx.coroutines itself: CoroutineScope and its isActive under the names the decompiled sources give them.
package scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

typealias TaskScope = CoroutineScope

object ScopeChecks {
    /** CoroutineScope.isActive */
    @JvmStatic fun isActive(scope: CoroutineScope): Boolean = scope.isActive
}
