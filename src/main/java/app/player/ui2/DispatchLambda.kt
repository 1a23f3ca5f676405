/*
 * Dispatches a four-argument call by kind, with the arguments cast to types that depend on that
 * kind. Kind 0 treats the target as the player view model and draws ProviderSection inside
 * composition. Any other kind treats the target as a font resource and returns a Typeface loaded
 * for the given weight and style.
 */
package app.player.ui2

import android.graphics.Typeface
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.player.PlayerViewModel
import kotlin.reflect.KFunction0

/**
 * Four-argument lambda: kind 0 shows the provider section for a navigation destination,
 * any other kind resolves a [Typeface].
 */
internal class DispatchLambda(
    private val target: Any,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (kind) {
            0 -> {
                val viewModel = target as PlayerViewModel
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val param = p4 as Int
                // The reference is rebuilt only when the view model changed since the last
                // composition or nothing is remembered yet (Composer.Empty). Otherwise the cached
                // instance is reused, so ProviderSection receives the same callback object across
                // recompositions.
                val goBack0 = composer.changed(viewModel)
                val next0 = composer.rememberedValue()
                val ref = (if (goBack0 || next0 === Composer.Empty) {
                    PlayerActionRef(viewModel, 4)
                        .also { composer.updateRememberedValue(it) }
                } else {
                    next0
                }) as KFunction0<Unit>
                // The trailing argument is always 0, whatever p4 carried.
                app.player.ui2.SubtitleUiKt.ProviderSection(viewModel, ref as sk.a_2, j1.s_2.of(composer), 0)
                Unit
            }
            else -> {
                val fontResource = target as n3.c_2
                val requestContext = p1 as j3.e_2
                val weightStyle = p2 as androidx.compose.ui.text.font.FontWeight
                val weightSpec = p3 as j3.j
                val styleSpec = p4 as j3.k_2
                // Only the a field of each spec reaches the loader, together with the request
                // context and weight.
                val loaded = (fontResource.G as j3.f_2).b(
                    requestContext,
                    weightStyle,
                    weightSpec.a,
                    styleSpec.a,
                )
                // Results that are not j3.u_2 are prepended to the tracked list before their typeface is taken.
                if (loaded !is j3.u_2) {
                    hf.g_2(loaded, fontResource.L)
                        .also { fontResource.L = it }
                        .F as Typeface
                } else {
                    // In this branch the typeface is read straight from the result, and
                    // fontResource.L is left unchanged.
                    loaded.C as Typeface
                }
            }
        }
    }
}
