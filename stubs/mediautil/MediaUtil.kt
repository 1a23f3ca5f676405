// Adapters: Media3 common utilities under the names app.core.PooledHolder gives them.
package mediautil

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.common.util.Util

/** Adapter: Media3's ParsableByteArray. */
typealias ByteReader = ParsableByteArray

/** Adapter: Media3's TimestampAdjuster. */
typealias TimeAdjuster = TimestampAdjuster

/** reset(data, limit) */
fun ParsableByteArray.resetData(limit: Int, data: ByteArray) = reset(data, limit)

/** limit() */
val ParsableByteArray.limit: Int get() = limit()

/** adjustTsTimestamp */
fun TimestampAdjuster.adjust(pts90Khz: Long): Long = adjustTsTimestamp(pts90Khz)

/** Facade: Util.EMPTY_BYTE_ARRAY. */
object ByteArrays {
    @JvmField
    val EMPTY: ByteArray = Util.EMPTY_BYTE_ARRAY
}
