package res

/**
 * Stand-in for appcompat's R.styleable.AppCompatImageView (src, srcCompat, tint, tintMode). Appcompat is not among
 * the served AARs and this app's resources declare no srcCompat, tint or tintMode, so the platform attributes stand
 * in: android:src (also at the srcCompat index), android:tint and android:tintMode.
 */
object Styleables {
    @JvmField
    val IMAGE_VIEW: IntArray =
        intArrayOf(android.R.attr.src, android.R.attr.src, android.R.attr.tint, android.R.attr.tintMode)
}
