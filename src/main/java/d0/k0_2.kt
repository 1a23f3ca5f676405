package d0

import androidx.lifecycle.LifecycleOwner

/**
 * Restart blocks (composer, changed) that R8 merged into one class; [kind] selects the composable
 * to run again. Written so far: 6, LifecycleResumeEffect's inner effect (com.bumptech.glide.d_2.c:
 * the lifecycle owner, its resume/pause scope, the effects).
 */
class k0_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        when (kind) {
            6 -> com.bumptech.glide.d_2.c(
                first as LifecycleOwner?, second as r5.c_2?, third as sk.k_2?, composer as j1.s_2,
                j1.b_2.B(changed or 1)
            )
            else -> throw IllegalStateException("d0.k0_2 kind $kind is not written yet")
        }
        return Unit
    }
}
