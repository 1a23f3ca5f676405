package metadata

/** Stand-in for kotlin-reflect's internal metadata version (major.minor.patch). */
class MetadataVersion(vararg numbers: Int) {
    val numbers: IntArray = numbers
}
