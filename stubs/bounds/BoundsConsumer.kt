package bounds

/** Stand-in for a receiver of one record's packed bounds (left, top, right, bottom). */
fun interface BoundsConsumer {
    fun accept(left: Int, top: Int, right: Int, bottom: Int)
}
