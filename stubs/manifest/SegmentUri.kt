package manifest

/** Stand-in for Media3 DASH's RangedUri: a byte range of a reference. */
class SegmentUri(@JvmField val start: Long, @JvmField val length: Long, @JvmField val referenceUri: String)
