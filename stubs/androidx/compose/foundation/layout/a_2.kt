// Facade: foundation-layout's PaddingKt under R8's name `a_2`. Dp arguments are plain floats; the `$default`
// forms take R8's mask of the arguments left at their default (0 dp); Modifiers come back wrapped as v1.r.
@file:JvmName("a_2")
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import v1.r

/** Modifier.padding(all) */
fun k(modifier: Modifier, all: Float): r = r.of(r.unwrap(modifier).padding(all.dp))

/** Modifier.padding(horizontal, vertical) */
fun l(modifier: Modifier, horizontal: Float, vertical: Float): r = r.of(r.unwrap(modifier).padding(horizontal.dp, vertical.dp))

/** Modifier.padding(horizontal, vertical) with defaults: mask 1 = horizontal, 2 = vertical */
fun m(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): r =
    l(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

/** Modifier.padding(start, top, end, bottom) with defaults: mask 1 = start, 2 = top, 4 = end, 8 = bottom */
fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): r = r.of(
    r.unwrap(modifier).padding(
        if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
        if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp,
    ),
)

/** Modifier.offset(x, y) with defaults: mask 1 = x, 2 = y */
fun i(modifier: Modifier, x: Float, y: Float, mask: Int): r =
    r.of(r.unwrap(modifier).offset(if (mask and 1 != 0) 0.dp else x.dp, if (mask and 2 != 0) 0.dp else y.dp))

/** PaddingValues(horizontal, vertical); mask bit 1 leaves horizontal at 0 dp */
fun a(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
    PaddingValues(horizontal = if (mask and 1 != 0) 0f.dp else horizontal.dp, vertical = vertical.dp)

/** PaddingValues(start, top, end, bottom); R8 dropped start, which mask bit 1 leaves at 0 dp (bit 4: end) */
fun c(mask: Int, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start = 0f.dp, top = top.dp, end = if (mask and 4 != 0) 0f.dp else end.dp, bottom = bottom.dp)

/** Modifier.aspectRatio(1f), merged here by R8, which dropped the constant ratio (square episode buttons) */
fun d(modifier: Modifier): r = r.of(r.unwrap(modifier).aspectRatio(1f))
