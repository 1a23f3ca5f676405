package fling

/** Stand-in for Compose's internal fling calculator: its friction and physical coefficient. */
class FlingCalculator(@JvmField val flags: Int) {
    @JvmField var friction: Float = 0f
    @JvmField var physicalCoeff: Float = 0f
}
