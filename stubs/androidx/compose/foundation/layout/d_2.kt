// Facade: foundation-layout's SizeKt under R8's name `d_2`. Dp arguments are plain floats; Modifiers come
// back wrapped as v1.r (see v1.r).
@file:JvmName("d_2")
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import v1.r

/** Modifier.height(dp) */
fun e(modifier: Modifier, height: Float): r = r.of(r.unwrap(modifier).height(height.dp))

/** Modifier.width(dp) */
fun p(modifier: Modifier, width: Float): r = r.of(r.unwrap(modifier).width(width.dp))

/** Modifier.fillMaxWidth(fraction) */
fun c(modifier: Modifier, fraction: Float): r = r.of(r.unwrap(modifier).fillMaxWidth(fraction))

/** Modifier.fillMaxHeight() (SizeKt's FillWholeMaxHeight) */
@JvmField val b: r = r.of(Modifier.fillMaxHeight())

/** Modifier.size(dp) */
fun l(modifier: Modifier, size: Float): r = r.of(r.unwrap(modifier).size(size.dp))

/** Modifier.fillMaxSize() (SizeKt's FillWholeMaxSize) */
@JvmField val c: r = r.of(Modifier.fillMaxSize())

/** Modifier.size(width, height) */
fun m(modifier: Modifier, width: Float, height: Float): r = r.of(r.unwrap(modifier).size(width.dp, height.dp))

/** Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight) with defaults (unspecified): mask 1 = minWidth, 2 = minHeight, 4 = maxWidth, 8 = maxHeight */
fun o(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): r = r.of(
    r.unwrap(modifier).sizeIn(
        if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else minWidth.dp,
        if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else minHeight.dp,
        if (mask and 4 != 0) androidx.compose.ui.unit.Dp.Unspecified else maxWidth.dp,
        if (mask and 8 != 0) androidx.compose.ui.unit.Dp.Unspecified else maxHeight.dp,
    ),
)

/** Modifier.heightIn(min, max); mask bit 1 leaves min, bit 2 max unspecified */
fun g(modifier: Modifier, min: Float, max: Float, mask: Int): r =
    r.of(r.unwrap(modifier).heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp))
/** Modifier.widthIn(min, max) on Modifier; mask 1 = min, 2 = max left unspecified */
fun b(min: Float, max: Float, mask: Int): r = r.of(
    Modifier.widthIn(
        if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.dp,
        if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp,
    ),
)
