// Wrapper adapter: material3's SliderColors as R8 names it (`f1.p3_2`), its colours as packed longs.
package f1

import androidx.compose.material3.SliderColors

class p3_2(@JvmField val real: SliderColors) {
    /** thumbColor */ @JvmField val a: Long = real.thumbColor.value.toLong()
    /** activeTrackColor */ @JvmField val b: Long = real.activeTrackColor.value.toLong()
    /** activeTickColor */ @JvmField val c: Long = real.activeTickColor.value.toLong()
    /** inactiveTrackColor */ @JvmField val d: Long = real.inactiveTrackColor.value.toLong()
    /** inactiveTickColor */ @JvmField val e: Long = real.inactiveTickColor.value.toLong()
}
