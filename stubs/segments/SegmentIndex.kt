package segments

import manifest.SegmentUri

/** Stand-in for Media3 DASH's DashSegmentIndex (media3-exoplayer-dash is not among the build's dependencies). */
interface SegmentIndex {
    fun segmentNum(timeUs: Long, periodDurationUs: Long): Long
    fun timeUs(segmentNum: Long): Long
    fun durationUs(segmentNum: Long, periodDurationUs: Long): Long
    fun segmentUri(segmentNum: Long): SegmentUri?
    fun firstSegmentNum(): Long
    fun firstAvailableSegmentNum(periodDurationUs: Long, nowUnixTimeUs: Long): Long
    fun segmentCount(periodDurationUs: Long): Long
    fun availableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long): Long
    fun nextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long): Long
    fun isExplicit(): Boolean
}
