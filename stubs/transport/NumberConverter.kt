package transport

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.ts.TsUtil

/** Facade: Media3's TsUtil. */
object NumberConverter {
    /** readPcrFromPacket */
    @JvmStatic
    fun readTimestamp(packetBuffer: ParsableByteArray, startOfPacket: Int, pcrPid: Int): Long =
        TsUtil.readPcrFromPacket(packetBuffer, startOfPacket, pcrPid)
}
