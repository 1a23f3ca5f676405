// Facade: foundation's IndicationKt under R8's name `d_2`; Modifiers come back wrapped as v1.r.
@file:JvmName("d_2")
package androidx.compose.foundation

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import v1.r

/** Modifier.indication(interactionSource, indication) */
fun a(modifier: Modifier, interactionSource: InteractionSource, indication: f1.j3_2?): r =
    r.of(r.unwrap(modifier).indication(interactionSource, indication?.real))
