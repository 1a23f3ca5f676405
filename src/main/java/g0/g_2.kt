package g0

/**
 * The restart block (composer, changed) of LazyVerticalGrid (com.bumptech.glide.d_2.a), with the
 * values it resolved and the original changed flags.
 */
class g_2(
    @JvmField val columns: Any?,
    @JvmField val modifier: Any?,
    @JvmField val state: Any?,
    @JvmField val contentPadding: Any?,
    @JvmField val verticalArrangement: Any?,
    @JvmField val horizontalArrangement: Any?,
    @JvmField val flingBehavior: Any?,
    @JvmField val userScrollEnabled: Boolean,
    @JvmField val overscrollEffect: Any?,
    @JvmField val content: Any?,
    @JvmField val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        com.bumptech.glide.d_2.a(
            columns as c_2?, modifier as v1.r?, state as androidx.compose.foundation.lazy.grid.LazyGridState?,
            contentPadding as d0.g1_2?, verticalArrangement as androidx.compose.foundation.layout.Arrangement.Vertical?,
            horizontalArrangement as androidx.compose.foundation.layout.Arrangement.Horizontal?,
            flingBehavior as androidx.compose.foundation.gestures.FlingBehavior?, userScrollEnabled,
            overscrollEffect as androidx.compose.foundation.OverscrollEffect?, content as sk.k_2?, composer as j1.s_2,
            j1.b_2.B(changed or 1)
        )
        return Unit
    }
}
