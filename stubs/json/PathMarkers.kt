package json

/** Stand-in for kotlinx.serialization's JsonPath markers: the entry of a level that is skipped when printed. */
object PathMarkers {
    @JvmField
    val SKIPPED: Any = Any()
}
