package f1

import androidx.lifecycle.LifecycleOwner

/**
 * Restart blocks (composer, changed) that R8 merged into one class; [kind] selects the composable
 * to run again. Written so far: 4, LifecycleResumeEffect (com.bumptech.glide.d_2.b: key1, key2,
 * the lifecycle owner, the effects).
 */
class d_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        when (kind) {
            4 -> com.bumptech.glide.d_2.b(
                first as Boolean?, second, third as LifecycleOwner?, fourth as sk.k_2?, composer as j1.s_2,
                j1.b_2.B(changed or 1)
            )
            else -> throw IllegalStateException("f1.d_2 kind $kind is not written yet")
        }
        return Unit
    }
}
