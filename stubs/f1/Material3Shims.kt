// Shims for Java: material3 constructors with Color parameters have mangled names that Java cannot write.
// A Color here is its packed 64-bit value.
@file:JvmName("Material3Shims")
package f1

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.ui.graphics.Color

private fun c(value: Long) = Color(value.toULong())

/** ColorScheme(primary, onPrimary, ...) with its 48 colours in declaration order. */
fun colorScheme(
    a0: Long, a1: Long, a2: Long, a3: Long, a4: Long, a5: Long, a6: Long, a7: Long, a8: Long, a9: Long,
    a10: Long, a11: Long, a12: Long, a13: Long, a14: Long, a15: Long, a16: Long, a17: Long, a18: Long, a19: Long,
    a20: Long, a21: Long, a22: Long, a23: Long, a24: Long, a25: Long, a26: Long, a27: Long, a28: Long, a29: Long,
    a30: Long, a31: Long, a32: Long, a33: Long, a34: Long, a35: Long, a36: Long, a37: Long, a38: Long, a39: Long,
    a40: Long, a41: Long, a42: Long, a43: Long, a44: Long, a45: Long, a46: Long, a47: Long,
): ColorScheme = ColorScheme(
    c(a0), c(a1), c(a2), c(a3), c(a4), c(a5), c(a6), c(a7), c(a8), c(a9),
    c(a10), c(a11), c(a12), c(a13), c(a14), c(a15), c(a16), c(a17), c(a18), c(a19),
    c(a20), c(a21), c(a22), c(a23), c(a24), c(a25), c(a26), c(a27), c(a28), c(a29),
    c(a30), c(a31), c(a32), c(a33), c(a34), c(a35), c(a36), c(a37), c(a38), c(a39),
    c(a40), c(a41), c(a42), c(a43), c(a44), c(a45), c(a46), c(a47),
)

/** RippleConfiguration(color, rippleAlpha) */
fun rippleConfiguration(color: Long, rippleAlpha: RippleAlpha?): RippleConfiguration = RippleConfiguration(c(color), rippleAlpha)
