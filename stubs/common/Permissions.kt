package common

import android.content.Context

/** Adapter: Media3's ParserException under the name app.core.PooledHolder gives it. */
typealias ParseFailure = androidx.media3.common.ParserException

/** Stand-in for a permission status as the permission plugin reports it. */
class PermissionStatus(@JvmField val code: Int)

/** Stand-in for the permission plugin's status checker (called members only; the plugin supplies it). */
interface PermissionService {
    fun checkStatus(context: Context, permission: Int): PermissionStatus
}
