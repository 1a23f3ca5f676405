package androidx.lifecycle

import app.player.PlayerBase

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Coroutine blocks that R8 merged into one class; [kind] selects the body. Written so far from the
 * mpv callers and j0_2: 0 (a block run in its own scope, under j0_2 kind 0's lock), 19 (a cleanup run
 * after the one before it), [LOG_LINE] (an mpv log line) and [PRELOAD_NEXT] (the mpv player's preload
 * of the next item). The completion the callers pass is always null: the block gets its continuation
 * when it is launched.
 */
class i0_2 : suspend (CoroutineScope) -> Unit {
    @JvmField
    val kind: Int
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?

    constructor(first: Any?, completion: Continuation<*>?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = null
        this.third = null
    }

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = null
    }

    /** An mpv log line ([level] as mpv numbers them, 20 = error) handed to the player's listener. */
    constructor(player: PlayerBase, level: Int, text: String, completion: Continuation<*>?) {
        this.kind = LOG_LINE
        this.first = player
        this.second = level
        this.third = text
    }

    /** The player view model's preload of the next item, run as the block of its job. */
    constructor(owner: Any?, preloadNext: suspend () -> Unit, completion: Continuation<*>?) {
        this.kind = PRELOAD_NEXT
        this.first = owner
        this.second = preloadNext
        this.third = null
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> (first as suspend (CoroutineScope) -> Any?).invoke(scope)
            // The mpv disk-cache cleanup: first is the previous cleanup's job, which is waited
            // for, and second the cleanup itself.
            19 -> {
                (first as Job?)?.join()
                (second as suspend (CoroutineScope) -> Any?).invoke(scope)
            }
            LOG_LINE -> (first as PlayerBase).state.onError(second as Int, third as String)
            PRELOAD_NEXT -> (second as suspend () -> Unit).invoke()
            else -> throw IllegalStateException("i0_2 kind $kind is not written yet")
        }
    }

    companion object {
        /** Kind of the mpv log line (R8 gave it a constructor of its own). */
        const val LOG_LINE = -1

        /** Kind of the preload of the next item (R8 gave it a constructor of its own). */
        const val PRELOAD_NEXT = -2
    }
}
