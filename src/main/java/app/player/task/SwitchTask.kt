/*
 * A zero-argument function object whose `kind` (0 to 25, plus a default branch) selects one
 * independent body. Each body casts `target` to its own type and returns a value, `Unit` or
 * `true`. Different kinds share no state, and each call runs only its own branch. The bodies cover
 * sending a RemoteAction's PendingIntent, saving state into a bundle, looking up a view model for
 * a NavBackStackEntry, draining sets of changed elements under a lock, returning a random UUID
 * string, and fetching input-method objects for a view.
 */
package app.player.task

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import com.pravera.flutter_foreground_task.service.ForegroundService
import io.github.peerless2012.ass.Ass
import java.io.IOException
import java.util.UUID

class SwitchTask(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return (target as s0.f_2).S()
            }
            1 -> {
                (target as s0.b_2).close()
                return Unit
            }
            2 -> {
                val remoteAction = target as RemoteAction
                val pi = remoteAction.actionIntent
                // From API 34 the intent is sent with an options bundle built from
                // `ActivityOptions.makeBasic()` via `j6.y_2.d`, and a CanceledException is logged.
                // Below 34 it is sent without options, and that exception is not caught here.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        val pendingIntentOptions = j6.y_2.d(ActivityOptions.makeBasic()).toBundle()
                        pi.send(pendingIntentOptions)
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $pi error: $e")
                    }
                } else {
                    pi.send()
                }
                return Unit
            }
            3 -> {
                val el: v1.q = target as r0.f_2
                // Returns `b6.j.o(el)` when `el.P` is set, otherwise the fixed value `o0.c_2.b`.
                return if (el.P) {
                    b6.j.o(el)
                } else o0.c_2.b
            }
            4 -> {
                val h = target as rj.b_2
                return Ass(h.D, h.E)
            }
            5 -> {
                val holder = target as s1.b_2
                val saver = holder.C
                // A null `holder.F` throws before `saver.b` is ever called.
                val from = holder.F ?: throw IllegalArgumentException("Value should be initialized")
                return saver.b(holder, from)
            }
            6 -> {
                val savedStateRegistry = target as s1.i_2
                val bundle = bundleOf()
                savedStateRegistry.D.b(bundle)
                // An empty bundle is returned as null, so the caller receives either non-empty
                // state or nothing.
                return if (bundle.isEmpty) {
                    null
                } else {
                    bundle
                }
            }
            7 -> {
                val navBackStackEntry = target as s8.d_2
                val lifecycle = navBackStackEntry.J
                // The checks run in order. An entry whose `lifecycle.c` is false fails with the
                // first message before its registry state is read, and an entry that passes but is
                // DESTROYED fails with the second.
                if (!lifecycle.c) {
                    throw IllegalStateException(
                        "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the " +
                                "NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry " +
                                "reaches the CREATED state).")
                }
                val registry = lifecycle.k as androidx.lifecycle.z_2
                check(registry.d != androidx.lifecycle.p_2.DESTROYED) {
                    "You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed."
                }
                val viewModel = (lifecycle.n as Lazy<*>).value as androidx.lifecycle.a1
                val provider = nd.l_2.b(lifecycle.d as s8.d_2, viewModel, 4)
                val modelClass = v8.c_2::class
                val impl = provider.a as rc.b_2
                // The lookup key is the default-key prefix followed by the qualified name of
                // `v8.c_2`. requireNotNull throws when that class has no qualified name.
                val vm = impl.q(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:${
                    requireNotNull(modelClass.qualifiedName) {
                        "Local and anonymous classes can not be ViewModels"
                    }
                }") as v8.c_2
                return vm.b
            }
            // The list is returned as is; the cast is the only work done.
            8 -> return (target as List<*>)
            9 -> {
                val observer = target as t1.v_2
                // Flag `c` is set while the sets are drained under lock `g` and cleared in
                // finally, even if a callback throws. If `c` is already set when the lock is
                // taken, the drain is skipped. The whole pass repeats as long as `observer.c()`
                // returns true.
                do {
                    synchronized(observer.g) {
                        if (!observer.c) {
                            observer.c = true
                            try {
                                val messages = observer.f
                                val content = messages.C
                                val size = messages.E
                                // Visits the first `E` entries of `messages.C`. For each entry it
                                // calls `onChanged` for every element in its set, then calls
                                // `invalidated.b()`.
                                for (index in 0 until size) {
                                    val scopeMap = content[index] as t1.u_2
                                    val invalidated = scopeMap.g
                                    val onChanged = scopeMap.a
                                    val elements = invalidated.b
                                    val metadata = invalidated.a
                                    // Metadata is read one 64-bit word at a time, each word
                                    // covering eight slot bytes. With `lastIndex = size - 2`,
                                    // three words give i = 0 and 1, and a single word skips the
                                    // scan.
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var i = 0
                                        while (true) {
                                            var slot = metadata[i]
                                            // Only groups that hold at least one occupied slot are visited
                                            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                                // Yields 8 for every word before `lastIndex` and 7
                                                // at `lastIndex`. With lastIndex = 1, i = 0 gives
                                                // (-1).inv() = 0, 0 ushr 31 = 0, so 8; i = 1 gives
                                                // 0.inv() = -1, ushr 31 = 1, so 7.
                                                val bitCount = 8 - (i - lastIndex).inv().ushr(31)
                                                for (j in 0 until bitCount) {
                                                    // A metadata byte below 0x80 marks an occupied slot
                                                    if ((slot and 0xFFL) < 0x80L) {
                                                        // The element index is the word index times 8 plus
                                                        // the byte position, e.g. i = 1 and j = 3 give 11.
                                                        onChanged(elements[(i shl 3) + j])
                                                    }
                                                    slot = slot shr 8
                                                }
                                                // Only the word at `lastIndex` has fewer than 8
                                                // slots, so a short count ends the scan there.
                                                if (bitCount != 8) {
                                                    break
                                                }
                                            }
                                            if (i == lastIndex) {
                                                break
                                            }
                                            i++
                                        }
                                    }
                                    // Runs for every entry, including those whose metadata is too
                                    // short to scan.
                                    invalidated.b()
                                }
                            } finally {
                                observer.c = false
                            }
                        }
                    }
                } while (observer.c())
                return Unit
            }
            10 -> {
                target as th.c1
                // `target` is only cast. Each call returns a newly generated random UUID string.
                return UUID.randomUUID().toString()
            }
            11 -> {
                // The service comes from the context of the view held in `D`.
                val service = ((target as u0.i_2).D as View).context
                    .getSystemService(Context.INPUT_METHOD_SERVICE)
                return service as InputMethodManager
            }
            12 -> {
                val bInput = target as u0.n_2
                // The connection is created with fullEditor set to false.
                return BaseInputConnection(bInput.a, false)
            }
            13 -> {
                (target as uh.b_2).a.await()
                return Unit
            }
            14 -> {
                val store = v.d_2.j((target as nn.u_2).o())
                return store
            }
            15 -> {
                val container = target as v.y0
                val story = container.H
                // `I` becomes the numeric value of `story.l` as a Long, or 0 when `H` is null. A
                // value that is not a Number throws ClassCastException.
                container.I = if (story != null) (story.l.value as Number).toLong() else 0L
                return Unit
            }
            16 -> {
                val vm = target as v0.k_2
                // Kinds 16 and 17 follow one pattern: clear a field, call `u2.f_2.o`, `n` and `m`
                // on the object in that order, then return true.
                vm.c0 = null
                u2.f_2.o(vm)
                u2.f_2.n(vm)
                u2.f_2.m(vm)
                return true
            }
            17 -> {
                val vm = target as v0.n_2
                vm.b0 = null
                u2.f_2.o(vm)
                u2.f_2.n(vm)
                u2.f_2.m(vm)
                return true
            }
            18 -> return s8.m_2(target as String)
            19 -> {
                (target as x.w_2).m0?.invoke()
                return true
            }
            20 -> {
                val alipayPayResult = target as x.m1_2
                // A null result clears both `b0` and `c0`. Otherwise `b0` keeps the result and
                // `c0` gets an `x.h_2` built from its four fields `a` to `d`.
                val result = u2.f_2.i(alipayPayResult, x.a1.a) as x.i_2?
                if (result == null) {
                    alipayPayResult.b0 = null
                    alipayPayResult.c0 = null
                } else {
                    val payOrK = x.h_2(result.a, result.b, result.c, result.d)
                    alipayPayResult.b0 = result
                    alipayPayResult.c0 = payOrK
                }
                return Unit
            }
            21 -> {
                val service = target as ForegroundService
                service.g()
                return Unit
            }
            22 -> {
                val callback = target as pn.i_2
                return pn.l_2.a(callback.d()) as z.u0_2
            }
            23 -> {
                val woaWorker = target as z.o1_2
                return woaWorker.P
            }
            24 -> {
                val holder = target as z9.j
                return holder.U.value as ia.i_2
            }
            25 -> {
                val w = target as zn.g_2
                return bo.m0_2.d(w, w.j)
            }
            else -> {
                val connection = target as zo.o_2
                try {
                    // An IOException from this call is passed to `connection.a` with
                    // PROTOCOL_ERROR as both codes plus the exception, and then Unit is returned.
                    connection.Y.o(2, 0, false)
                } catch (e: IOException) {
                    val errorCode = zo.b_2.PROTOCOL_ERROR
                    connection.a(errorCode, errorCode, e)
                }
                return Unit
            }
        }
    }
}
