package repository

import android.content.SharedPreferences
import kotlinx.coroutines.Deferred

/**
 * Cached reads of the string values of a preference file (androidx.lifecycle.j0_2 kind 7 is the read of one
 * key): [pending] holds, under [lock], the running read of each key.
 */
class ValueCache(@JvmField val source: SharedPreferences) {
    @JvmField
    val lock = Any()
    @JvmField
    val pending: MutableMap<String, Deferred<*>> = HashMap()
}
