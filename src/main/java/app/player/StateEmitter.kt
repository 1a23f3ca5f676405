/*
 * A suspending function object whose mode picks the action. Mode 0 emits SetKeepScreenOn with the
 * negated flag on a BasePlayer's eventChannel. Any other mode works on a w0.p0_2 and may then
 * rebuild its value.
 */
package app.player

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class StateEmitter(
    private val controlsVisible: Any,
    private val focusRestorer: Boolean,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The lambda form the Java callers build: (target, flag, completion, mode). */
    constructor(controlsVisible: Any, focusRestorer: Boolean, completion: Continuation<*>?, mode: Int) :
        this(controlsVisible, focusRestorer, mode)

    /**
     * Delegates to run so an instance can be passed wherever a suspend CoroutineScope lambda is
     * expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        when (mode) {
            // controlsVisible must be a BasePlayer here; any other type fails the cast.
            0 -> {
                // 屏幕保持更新
                (controlsVisible as BasePlayer).eventChannel.emit(SetKeepScreenOn(!focusRestorer))
                return
            }
            else -> {
                // 复制选区，并按需将光标移到选区末尾
                val manager = controlsVisible as w0.p0_2
                // When this check is true, both the copy and the cursor update are skipped.
                if (f3.o0_2.c(manager.m().b)) return
                val clipboard = manager.g
                // A null g skips only the copy; the cursor update below still runs.
                if (clipboard != null) {
                    (clipboard as v2.h_2).a(c0.c_2.a(al.f0_2.K(manager.m())))
                }
                if (focusRestorer) {
                    val offset = f3.o0_2.e(manager.m().b)
                    // Both ends use the same offset, so the new range is empty at that position.
                    val newValue = w0.p0_2.e(manager.m().a, f3.f0_2.b(offset, offset))
                    manager.c.invoke(newValue)
                    manager.v = f3.o0_2(newValue.b)
                    manager.p(l0.a0.None)
                }
                return
            }
        }
    }
}
