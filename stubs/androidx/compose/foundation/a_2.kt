// Facade: foundation's BackgroundKt (and what R8 merged with it) under R8's name `a_2`. Colours are packed
// longs; Modifiers come back wrapped as v1.r.
@file:JvmName("a_2")
package androidx.compose.foundation

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import v1.r

/** Modifier.background(color, shape) */
fun b(modifier: Modifier, color: Long, shape: Shape): r =
    r.of(r.unwrap(modifier).background(c2.color(color), c2.i0_2.unwrap(shape)))

/**
 * Modifier.clickable(enabled, onClickLabel, onClick); R8 dropped role and interactionSource (always their
 * defaults). Mask: 1 = enabled, 2 = onClickLabel left at their defaults.
 */
fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): r =
    r.of(
        r.unwrap(modifier).clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = null,
            interactionSource = null,
        ) { onClick.invoke() },
    )

/**
 * Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick); R8 dropped role.
 * Mask: 4 = enabled, 8 = onClickLabel, 16 = role left at their defaults.
 */
fun c(
    modifier: Modifier,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    indication: f1.j3_2?,
    enabled: Boolean,
    onClickLabel: String?,
    onClick: Function0<*>,
    mask: Int,
): r =
    r.of(
        r.unwrap(modifier).clickable(
            interactionSource = interactionSource,
            indication = indication?.real,
            enabled = if (mask and 4 != 0) true else enabled,
            onClickLabel = if (mask and 8 != 0) null else onClickLabel,
            role = null,
        ) { onClick.invoke() },
    )
/** Modifier.border(width, brush, shape) (BorderModifierNodeElement), width in dp */
fun border(width: Float, brush: c2.o0_2, shape: Shape): r =
    r.of(Modifier.border(androidx.compose.ui.unit.Dp(width), brush.real, c2.i0_2.unwrap(shape)))

/** Modifier.focusable(enabled, interactionSource); mask 1 leaves enabled at its default (true) */
fun g(
    modifier: Modifier,
    enabled: Boolean,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    mask: Int,
): r = r.of(r.unwrap(modifier).focusable(if (mask and 1 != 0) true else enabled, interactionSource))
