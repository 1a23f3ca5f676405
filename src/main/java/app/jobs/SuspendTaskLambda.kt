/*
 * Runs one suspend routine per call, picking it by the integer kind and casting the stored
 * receiver to the type that routine needs. run is the only entry point and ignores its argument.
 * Kinds 0 to 15 each map to their own routine, and any other value goes to the job routine. Most
 * routines collect from the receiver or call into it. The two index routines clear prefetch data
 * before moving the position, and the retry routine loops forever. A receiver of the wrong type
 * for the kind fails with a ClassCastException at the cast.
 */
package app.jobs

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.net.ApiRequests
import callbacks.AnimationCallback
import collectors.EventCollector
import com.ixvivan.player.models.EmbyPlaybackData
import handlers.ValueCollector
import jobs.SuspendTaskLambdaJob
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import playback.ErrorHandler
import playback.PlaybackController
import storage.AssetStore

/**
 * Runs one of several suspend tasks, selected by [kind], against [receiver].
 * For kinds 1 and 3, [label] holds the item index to scroll to.
 */
class SuspendTaskLambda(
    private val kind: Int,
    private var label: Int,
    private val receiver: Any,
) {

    /**
     * Only kinds 0 and 15 pass a routine result back. Every other branch yields Unit because those
     * routines declare no return value.
     */
    suspend fun run(value: Any?): Any? {
        return when (kind) {
            0 -> runMeasurement(receiver as MeasurementManager)
            1 -> runScroll(receiver as f0.y_2, label)
            2 -> runSharedFlow(receiver as f1.p5_2)
            3 -> runLazy(receiver as g0.x_2, label)
            4 -> runFling(receiver as u0.i_2)
            5 -> runDelay(receiver as j1.a1)
            6 -> runCollect(receiver as u0.f_2)
            7 -> runPointer(receiver as o2.k0_2)
            8 -> runPlayback(receiver as PlaybackController)
            9 -> runSwitch(receiver as v.y0)
            10 -> runBlock(receiver as suspend () -> Any?)
            11 -> runWait(receiver as x.w_2)
            12 -> runState(receiver as x.x_2)
            13 -> runCast(receiver as x.b0_2)
            14 -> runRetry(receiver as x.q0_2)
            15 -> runStorage(receiver as AssetStore)
            else -> runJob(receiver as SuspendTaskLambdaJob)
        }
    }

    private suspend fun runJob(j: SuspendTaskLambdaJob) {
        // The source, the transform and the final collector all take the same job, so they all
        // read from and write to that one object.
        val source = j1.b_2.z(q0.c_2(j, 24))
        val transform = rn.f_2(j, null, 21)
        val mapped = rn.k_2(qn.a0(transform, null), source, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND)
        mapped.collect(ValueCollector(j, 1))
    }

    private suspend fun runMeasurement(m: MeasurementManager): Any? {
        return m.service.execute()
    }

    // Jumps to the given index, resetting the prefetch state when the position changes.
    private fun runScroll(state: f0.y_2, index: Int) {
        val position = state.e
        // The reset is skipped only when the target index already matches and the offset is zero.
        // For example, at index 5 with offset 0, a target of 5 keeps the prefetch data but a
        // target of 7 clears it.
        if (position.b.g() != index || position.c.g() != 0) {
            val prefetch = state.n
            prefetch.d()
            prefetch.b = null
        }
        // The position is always set to offset 0, whether or not a reset happened.
        position.a(index, 0)
        position.e = null
        state.k?.k()
    }

    private suspend fun runSharedFlow(p: f1.p5_2) {
        val ref = tk.v_2()
        p.Q.a.collect(e1.e_2(3, ref, p))
    }

    private fun runLazy(state: g0.x_2, index: Int) {
        // Uses the same reset-then-move steps as runScroll, but against this state's d, m and j
        // fields.
        val position = state.d
        if (position.b.g() != index || position.c.g() != 0) {
            val prefetch = state.m
            prefetch.d()
            prefetch.b = null
        }
        position.a(index, 0)
        position.e = null
        state.j?.k()
    }

    private suspend fun runFling(i: u0.i_2) {
        val animationState = i.E as v.k_2
        v.d_2.f(animationState, 0f, v.d_2.m(0f, 400f, 0.5f, 1), AnimationCallback(27))
    }

    private suspend fun runDelay(a: j1.a1) {
        // If the value is not a Number, this cast throws. For a value of 2, the routine waits 3000
        // ms and then writes 0; a value of 0 or less returns at once.
        if ((a.value as Number).toInt() <= 0) return
        delay(3000L)
        a.value = 0
    }

    private suspend fun runCollect(f: u0.f_2) {
        nn.w_2.i(androidx.lifecycle.r(f, null, 16))
    }

    private suspend fun runPointer(k: o2.k0_2) {
        val handler: PointerInputEventHandler = k.T
        with(handler) { k.invoke() }
    }

    private suspend fun runPlayback(t: PlaybackController) {
        val data: EmbyPlaybackData = t.playbackData
        // With no next item, nothing is requested.
        val e0 = t.getNextItem() ?: return
        // Only request the stream while the item's duration is still unknown or zero.
        if (e0.duration != null) {
            val duration = e0.duration
            if (duration == null || duration != Duration.ZERO) return
        }
        // The player position is passed as a nullable Long, so an unset position is sent as null.
        val stream = ApiRequests.embyStream(
            t.server,
            data.isJellyfin(),
            e0.getId(),
            null,
            null,
            null,
            t.playerState.position.value as Long?,
            null,
            null,
            data.getDeviceProfile(),
            data.getUserAgent(),
        )
        qn.k_2.g(qn.p_2(stream, ErrorHandler(3, null, 0)))
    }

    private suspend fun runSwitch(y: v.y0) {
        v.y0.u1(y)
    }

    private suspend fun runBlock(block: suspend () -> Any?) {
        block()
    }

    private suspend fun runWait(w: x.w_2) {
        // The wait time comes from the object that b() is called on, and the callback runs only if
        // m0 is set once the wait ends.
        val ms = (u2.f_2.i(w, v2.j1_2.s) as v2.i2_2).b()
        delay(ms)
        w.m0?.a()
    }

    private suspend fun runState(state: x.x_2) {
        val first = tk.v_2()
        val second = tk.v_2()
        val third = tk.v_2()
        // Three new references are created for each collection, so no state carries over between
        // runs.
        state.Q.a.collect(EventCollector(first, second, third, state, 3))
    }

    private suspend fun runCast(b: x.b0_2) {
        u4.c_2.b(b, null)
    }

    // Never returns: alternates between waiting on the channel and per-frame updates.
    private suspend fun runRetry(q: x.q0_2) {
        // a0 is triggered once before the loop starts and again at the end of every pass, whether
        // or not V was set.
        q.a0?.j()
        while (true) {
            if (q.V != null) {
                j1.b_2.s(coroutineContext).K(j1.x0_2(v.x1_2(25), 0))
                // V is read again after the suspending call, and only a non-null value is cast and
                // used.
                val current = q.V
                if (current != null) {
                    (current as x.d1).d()
                }
            }
            q.a0?.j()
        }
    }

    private suspend fun runStorage(s: AssetStore): Any? {
        // If the channel is not that type, this cast throws before any collection starts.
        val channel = s.channel as pn.e_2
        return nn.w_2.i(rn.f_2(channel, null, 17))
    }

}
