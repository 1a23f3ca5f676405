/*
 * Runs one of several coroutine bodies chosen by caseId (0 to 14, plus a fallback branch), each
 * written as a state machine over label. A caller builds an instance with its captured values.
 * invoke casts the receiver, has create copy those captures with the new completion (storing the
 * receiver in first or second for some cases), and calls invokeSuspend on the copy. The Result
 * overload of invokeSuspend unwraps into the Any? overload. That overload restores locals from
 * first, second and third after each suspension, since those fields and label are the only state
 * kept between resumes. The bodies include reading media bytes from local storage or a ranged
 * download, an HTTPS GET parsed as JSON, a preference lookup tied to a map of pending entries, and
 * swapping sessions in an AtomicReference.
 */
package androidx.lifecycle

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier

import com.ixvivan.player.models.Media

import data.PreferenceStore
import app.net.ServiceHolder

import j1.x1_2

import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Serializable
import java.net.URLConnection
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

import javax.net.ssl.HttpsURLConnection

import network.JsonRequest

import org.json.JSONObject

import player.DiskCacheMediaContext as LoadedMedia
import player.DiskCacheSession as MediaLoader
import player.MpvPlayerSession as PlaybackController

import qn.g1_2

import repository.ValueCache
import repository.ValueFlow

import v.r1_2

import z.h2_2

import j1.getValue
import qn.*
import so.*
import tk.C
import v.*
import vn.*

/**
 * Suspend block shared by several coroutine call sites; [caseId] selects which body runs
 * and [label] holds the resume point inside that body.
 */
class j0_2 : lk.i_2, sk.n_2 {
    // Resume point within the body chosen by caseId. 0 means the body has not started. Each
    // suspending call sets it first to the value its resume branch expects, and any value a body
    // has no branch for makes invokeSuspend throw IllegalStateException.
    @JvmField
    var label: Int = 0
    // Selects the body in create and invokeSuspend. It is fixed at construction, so a copy made by
    // create runs the same body. Values 0 to 14 have their own branches; any other value falls to
    // the last branch, which create builds with 15.
    @JvmField
    val caseId: Int
    // Depending on the body, holds a captured argument, the receiver stored by create, or a local
    // saved before a suspension; several bodies set it to null before their last suspending call.
    @JvmField
    var first: Any? = null
    // Same role as first; cases 4 and 11 receive the receiver here instead of in first.
    @JvmField
    var second: Any? = null
    // Captured input for most bodies, but cases 13 and 0 also use it to hold a local across a
    // suspension.
    @JvmField
    var third: Any? = null
    // Set by every constructor and never reassigned, so each body treats it as an input rather
    // than as scratch space.
    @JvmField
    val fourth: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: jk.c_2?,
        caseId: Int
    ) : super(2, completion) {
        // Used where a body needs all four slots; create passes the existing first through for
        // cases 1, 2, 3, 6, 7, 10 and 14.
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    // Leaves first null; create then fills it with the receiver for cases 5, 8, 9 and 15, and case
    // 6 uses this form to build a case-5 instance with no completion.
    constructor(second: Any?, third: Any?, fourth: Any?, completion: jk.c_2?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    // Leaves first and second null; used for cases 4 and 11, where create writes the receiver into
    // second.
    constructor(third: Any?, fourth: Any?, completion: jk.c_2?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.third = third
        this.fourth = fourth
    }

    // Fixes caseId at 12; create later stores the scope receiver in first.
    constructor(
        block: sk.k_2,
        reference: AtomicReference<*>,
        action: sk.n_2,
        completion: jk.c_2?
    ) : super(2, completion) {
        this.caseId = 12
        this.second = block
        this.third = reference
        this.fourth = action
    }

    // Fixes caseId at 0; first and second start null and serve only as slots for saved locals.
    constructor(mutex: vn.c_2, block: sk.n_2, completion: jk.c_2?) : super(2, completion) {
        this.caseId = 0
        this.fourth = mutex
        this.third = block
    }

    // Fixes caseId at 13; first and third start null and hold the lock object and owner across the
    // first suspension.
    constructor(classifierOwner: w0.o_2, block: sk.n_2, completion: jk.c_2?) : super(2, completion) {
        this.caseId = 13
        this.fourth = classifierOwner
        this.second = block
    }

    // Builds a fresh instance with the same captures and the new completion. For cases 4, 5, 8, 9,
    // 11, 12 and 15 the value argument becomes the receiver: in second for 4 and 11, in first for
    // the others. The remaining cases ignore value. Case 10 copies first untyped, since any object
    // can be its target.
    override fun create(value: Any?, completion: jk.c_2): kotlin.coroutines.Continuation<Unit> {
        when (caseId) {
            0 -> return j0_2(fourth as vn.c_2, third as sk.n_2, completion)
            1 -> return j0_2(
                first as b3.d_2,
                second as ScrollCaptureSession,
                third as Rect,
                fourth as Consumer<*>,
                completion,
                1
            )
            2 -> return j0_2(first as x_2, second as Context, third as j1.a1, fourth as j1.a1, completion, 2)
            3 -> return j0_2(
                first as PlaybackController,
                second as ln.a_2?,
                third as MediaLoader,
                fourth as Media,
                completion,
                3
            )
            4 -> {
                val lambda = j0_2(third as String, fourth as Context, completion, 4)
                lambda.second = value
                return lambda
            }
            5 -> {
                val lambda = j0_2(second as qn.h_2<Any?>, third as g1_2, fourth as Serializable, completion, 5)
                lambda.first = value
                return lambda
            }
            6 -> return j0_2(
                first as qn.z0,
                second as qn.h_2<Any?>,
                third as g1_2,
                fourth as Serializable,
                completion,
                6
            )
            7 -> return j0_2(first as ValueCache, second as String, third as String, fourth as tk.x_2, completion, 7)
            8 -> {
                val lambda = j0_2(second as v.y0, third as s8.d_2, fourth as r1_2, completion, 8)
                lambda.first = value
                return lambda
            }
            9 -> {
                val lambda = j0_2(second as sk.k_2, third as u0.b_2, fourth as u0.j, completion, 9)
                lambda.first = value
                return lambda
            }
            10 -> return j0_2(first, second as v.c_2, third as j1.a1, fourth as j1.a1, completion, 10)
            11 -> {
                val lambda = j0_2(third as j1.a1, fourth as v.f0_2, completion, 11)
                lambda.second = value
                return lambda
            }
            12 -> {
                val lambda = j0_2(second as sk.k_2, third as AtomicReference<*>, fourth as sk.n_2, completion)
                lambda.first = value
                return lambda
            }
            13 -> return j0_2(fourth as w0.o_2, second as sk.n_2, completion)
            14 -> return j0_2(first as JsonRequest, second, third as rn.f_2, fourth as x1_2, completion, 14)
            else -> {
                val lambda = j0_2(second as z.g_2, third as h2_2, fourth as z.c_2, completion, 15)
                lambda.first = value
                return lambda
            }
        }
    }

    // Casts the receiver to the type each case expects and starts a fresh copy with fk.c0_2.a as
    // the initial result. For cases 9 and 11 it reports COROUTINE_SUSPENDED whatever invokeSuspend
    // returns, since neither body ever returns a normal value: 9 ends by throwing and 11 loops
    // until it suspends or fails.
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        when (caseId) {
            4 -> return (create(receiver as qn.i_2, completion as jk.c_2) as j0_2).invokeSuspend(fk.c0_2.a)
            5 -> return (create(receiver as qn.x0_2, completion as jk.c_2) as j0_2).invokeSuspend(fk.c0_2.a)
            9 -> {
                (create(receiver as v2.n0_2, completion as jk.c_2) as j0_2).invokeSuspend(fk.c0_2.a)
                return kk.a_2.COROUTINE_SUSPENDED
            }
            11 -> {
                (create(receiver as kotlinx.coroutines.CoroutineScope, completion as jk.c_2) as j0_2).invokeSuspend(fk.c0_2.a)
                return kk.a_2.COROUTINE_SUSPENDED
            }
            else -> return (create(receiver as kotlinx.coroutines.CoroutineScope, completion as jk.c_2) as j0_2).invokeSuspend(fk.c0_2.a)
        }
    }

    // A failure's exception is passed to vd.e_2.w and that outcome forwarded; a success forwards
    // its value, so resume branches always see a plain Any?.
    public override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspend(result.exceptionOrNull()?.let { vd.e_2.w(it) } ?: result.getOrNull())

    // Every branch follows one shape. Label 0 passes result to vd.e_2.c0, saves what must survive
    // into fields, sets label and returns COROUTINE_SUSPENDED when the suspending call does. The
    // matching resume branch restores the locals from those fields and continues after that call.
    @JvmName("invokeSuspendValue") fun invokeSuspend(result: Any?): Any? {
        val suspended = kk.a_2.COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                val mutex: vn.a_2
                var block: Any? = null
                // enterScope becomes false only when resuming at label 2, where the block has
                // already run and only the f(null) call remains.
                var enterScope = true
                when (label) {
                    0 -> {
                        vd.e_2.c0(result)
                        val lock = fourth as vn.c_2
                        val action = third as lk.i_2
                        first = lock
                        second = action
                        label = 1
                        // first and second are saved before d is called, so a resume at label 1
                        // can restore the lock object and the action.
                        if (lock.d(this) === suspended) {
                            return suspended
                        }
                        mutex = lock
                        block = action
                    }
                    1 -> {
                        block = second as sk.n_2
                        mutex = first as vn.a_2
                        vd.e_2.c0(result)
                    }
                    2 -> {
                        mutex = first as vn.a_2
                        // A failure from the scoped block, delivered on resume, still reaches
                        // f(null) before the rethrow, matching the enterScope path.
                        try {
                            vd.e_2.c0(result)
                        } catch (e: Throwable) {
                            (mutex as vn.c_2).f(null)
                            throw e
                        }
                        enterScope = false
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (enterScope) {
                    val scoped = try {
                        // The stored action is wrapped in i0_2 and run through nn.w_2.i. second is
                        // cleared because the action is no longer needed after this call.
                        val scopeBlock = i0_2(block, null, 0)
                        first = mutex
                        second = null
                        label = 2
                        nn.w_2.i(scopeBlock, this)
                    } catch (e: Throwable) {
                        (mutex as vn.c_2).f(null)
                        throw e
                    }
                    if (scoped === suspended) {
                        return suspended
                    }
                }
                (mutex as vn.c_2).f(null)
                return fk.c0_2.a
            }
            1 -> {
                val captured: Any?
                when (label) {
                    0 -> {
                        vd.e_2.c0(result)
                        val scrollCapture = first as b3.d_2
                        val session = second as ScrollCaptureSession
                        val rect = third as Rect
                        // The Rect's edges are copied into s3.k_2 in left, top, right, bottom
                        // order; for example Rect(0, 10, 200, 500) becomes s3.k_2(0, 10, 200,
                        // 500).
                        val bounds = s3.k_2(rect.left, rect.top, rect.right, rect.bottom)
                        label = 1
                        captured = b3.d_2.a(scrollCapture, session, bounds, this)
                        if (captured === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        vd.e_2.c0(result)
                        captured = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (fourth as Consumer<Any?>).accept(c2.i0_2.w(captured as s3.k_2))
                return fk.c0_2.a
            }
            2 -> {
                when (label) {
                    0 -> {
                        vd.e_2.c0(result)
                        val lifecycle = (first as x_2).getLifecycle()
                        p_2.DESTROYED
                        // The Context and both j1.a1 values go into m0_2, which t0_2.i receives
                        // together with the lifecycle taken from the x_2 in first.
                        val block = m0_2(second as Context, third as j1.a1, fourth as j1.a1, null, 7)
                        label = 1
                        if (t0_2.i(lifecycle, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> vd.e_2.c0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return fk.c0_2.a
            }
            3 -> {
                val loaded: Any?
                when (label) {
                    0 -> {
                        vd.e_2.c0(result)
                        nn.f0_2.a
                        val io = un.d_2.E
                        // The loader and media go into task r, which nn.w_2.E runs with un.d_2.E.
                        // Its result, direct or on resume, is cast to LoadedMedia and passed to
                        // loadFile with second and false.
                        val task = r(third as MediaLoader, fourth as Media, null, 8)
                        label = 1
                        loaded = nn.w_2.E(task, io, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        vd.e_2.c0(result)
                        loaded = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (first as PlaybackController).loadFile(loaded as LoadedMedia, second as ln.a_2?, false)
                return fk.c0_2.a
            }
            4 -> {
                val collector: qn.i_2
                val response: Any?
                when (label) {
                    0 -> {
                        vd.e_2.c0(result)
                        var path: String? = third as String
                        val target = second as qn.i_2
                        if (kn.v_2.k0(path, "/", false) || kn.v_2.k0(path, "file://", false)
                            || kn.v_2.k0(path, "content://", false)
                        ) {
                            val input: InputStream
                            if (kn.v_2.k0(path, "content://", false)) {
                                val uri = Uri.parse(path)
                                input = (fourth as Context).contentResolver.openInputStream(uri)
                                    ?: throw IOException("Cannot open content URI: " + path)
                            } else {
                                if (kn.v_2.k0(path, "file://", false)) {
                                    path = Uri.parse(path).path
                                }
                                if (path == null) {
                                    throw IOException("Invalid file path")
                                }
                                val file = File(path)
                                if (!file.exists()) {
                                    throw IOException("File not found: " + path)
                                }
                                input = FileInputStream(file)
                            }
                            val output = ByteArrayOutputStream()
                            // An input that is already a BufferedInputStream is reused, otherwise
                            // it is wrapped with an 8192-byte buffer; use closes it even when a
                            // read throws.
                            val buffered = if (input is BufferedInputStream) input else BufferedInputStream(input, 8192)
                            // Reads at most the first 16 MiB, matching the range requested from the server.
                            buffered.use { stream ->
                                val chunk = ByteArray(8192)
                                var total = 0
                                while (total < 16777216) {
                                    // Never asks for more than what remains of the limit: with
                                    // total at 16777000, only min(8192, 216) = 216 bytes are
                                    // requested, so the output stops at 16777216 bytes at most.
                                    val read = stream.read(chunk, 0, Math.min(8192, 16777216 - total))
                                    if (read == -1) {
                                        break
                                    }
                                    output.write(chunk, 0, read)
                                    total += read
                                }
                            }
                            val bytes = output.toByteArray()
                            so.q.d
                            val mediaType = com.google.android.gms.internal.play_billing.r1_2.B("video/*")
                            so.c0_2.C
                            val buffer = ip.f_2()
                            buffer.write(bytes, 0, bytes.size)
                            val length = bytes.size.toLong()
                            val body = so.b0_2(mediaType, length, buffer)
                            // Both slots are cleared before emitting, and the label 1 resume only
                            // finishes, because nothing follows the emit.
                            second = null
                            first = null
                            label = 1
                            if (target.emit(body, this) === suspended) {
                                return suspended
                            }
                            return fk.c0_2.a
                        }
                        // On the remote path, target is saved in first so that branch 2 can emit
                        // the response after downloadRange resumes. The range bytes=0-16777215
                        // covers offsets 0 through 16777215 inclusive, which is 16777216 bytes,
                        // the same cap as the local read.
                        val api = ServiceHolder.getApiService()
                        second = null
                        first = target
                        label = 2
                        response = kk.suspendCall(this) { api.downloadRange(path!!, "bytes=0-16777215") }
                        if (response === suspended) {
                            return suspended
                        }
                        collector = target
                    }
                    1 -> {
                        vd.e_2.c0(result)
                        return fk.c0_2.a
                    }
                    2 -> {
                        collector = first as qn.i_2
                        vd.e_2.c0(result)
                        response = result
                    }
                    3 -> {
                        vd.e_2.c0(result)
                        return fk.c0_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Whatever downloadRange returned is emitted unchanged; the label 3 resume only
                // finishes.
                second = null
                first = null
                label = 3
                if (collector.emit(response, this) === suspended) {
                    return suspended
                }
                return fk.c0_2.a
            }
            5 -> {
                val state = third as g1_2
                when (label) {
                    0 -> {
                        vd.e_2.c0(result)
                        // The ordinal of the qn.x0_2 stored by create picks the action. 0 collects
                        // upstream into the state object, 1 does nothing, 2 passes null and the
                        // initial value to state.i, and any other ordinal throws a3.e_2(6).
                        when ((first as qn.x0_2).ordinal) {
                            0 -> {
                                val upstream = second as qn.h_2<Any?>
                                label = 1
                                if (upstream.collect(state, this) === suspended) {
                                    return suspended
                                }
                            }
                            1 -> {}
                            2 -> {
                                val initial = fourth as Serializable
                                // When the initial value is the object qn.k_2.b, ordinal 2 is
                                // refused with UnsupportedOperationException instead of calling
                                // state.i.
                                if (initial === qn.k_2.b) {
                                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                                }
                                state.i(null, initial)
                            }
                            else -> throw a3.e_2(6)
                        }
                    }
                    1 -> vd.e_2.c0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return fk.c0_2.a
            }
            6 -> {
                val done = fk.c0_2.a
                val upstream = second as qn.h_2<Any?>
                val state = third as g1_2
                when (label) {
                    0 -> {
                        vd.e_2.c0(result)
                        val started = first as qn.z0
                        // The qn.z0 in first chooses among three paths. qn.y0.a collects upstream
                        // into state at once. qn.y0.b first calls qn.k_2.j on state.f() with
                        // hi.y_2 and then collects. Any other value maps state.f() through its a
                        // method and drives a case-5 instance with the result.
                        if (started === qn.y0.a) {
                            label = 1
                            if (upstream.collect(state, this) === suspended) {
                                return suspended
                            }
                            return done
                        }
                        if (started !== qn.y0.b) {
                            // The stream from started.a is used as it is when it is a qn.e1_2, or
                            // already a qn.g_2 whose D is qn.k_2.a. Otherwise it is wrapped in
                            // qn.g_2 with that object, so it is never wrapped twice.
                            var commands: qn.h_2<Any?> = started.a(state.f())
                            if (commands !is qn.e1_2) {
                                val equivalence = qn.k_2.a
                                commands = if (commands is qn.g_2 && commands.D === equivalence) {
                                    commands
                                } else {
                                    qn.g_2(commands, equivalence)
                                }
                            }
                            // A case-5 copy with no completion is built from upstream, state and
                            // fourth and given to qn.a0. rn.k_2 combines that result with commands
                            // using -2 and pn.a_2.SUSPEND, and qn.k_2.e and qn.k_2.g then consume
                            // it under label 4.
                            val sharing = j0_2(upstream, state, fourth as Serializable, null, 5)
                            label = 4
                            qn.b0_2.a
                            val latest = qn.a0(sharing, null)
                            val collected = qn.k_2.g(
                                qn.k_2.e(rn.k_2(latest, commands, jk.i_2.C, -2, pn.a_2.SUSPEND), 0),
                                this
                            )
                            // This evaluates to suspended only when collected is suspended; any
                            // other value ends the body with done.
                            if ((if (collected !== suspended) done else collected) === suspended) {
                                return suspended
                            }
                            return done
                        }
                        val subscriptions = state.f()
                        val hasSubscribers = hi.y_2(2, null, 1)
                        label = 2
                        if (qn.k_2.j(subscriptions, hasSubscribers, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        vd.e_2.c0(result)
                        return done
                    }
                    2 -> vd.e_2.c0(result)
                    3, 4 -> {
                        vd.e_2.c0(result)
                        return done
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached only on the qn.y0.b path, either when qn.k_2.j returns without
                // suspending or after its label 2 resume; upstream is then collected into state
                // under label 3.
                label = 3
                if (upstream.collect(state, this) !== suspended) {
                    return done
                }
                return suspended
            }
            7 -> {
                val cache = first as ValueCache

                // Drops the pending entry for this key if it still belongs to this request.
                fun releasePending() {
                    val key = third as String
                    val deferredRef = fourth as tk.x_2
                    synchronized(cache.lock) {
                        val current = cache.pending.get(key)
                        if (current === deferredRef.C as nn.z_2) {
                            cache.pending.remove(key)
                        }
                    }
                }

                when (label) {
                    0 -> vd.e_2.c0(result)
                    1 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The value comes either from the resume result at label 1, or from the first
                // value that qn.k_2.n takes from a ValueFlow over
                // PreferenceStore.observe(cache.source, second).
                val text = try {
                    val value = if (label == 1) {
                        vd.e_2.c0(result)
                        result
                    } else {
                        PreferenceStore.store
                        val flow = PreferenceStore.observe(cache.source, second as String)
                        val values = ValueFlow(flow)
                        label = 1
                        val loaded = qn.k_2.n(values, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        loaded
                    }
                    value as String?
                } catch (e: CancellationException) {
                    releasePending()
                    throw e
                } catch (e: Exception) {
                    try {
                        e.printStackTrace()
                    } catch (t: Throwable) {
                        releasePending()
                        throw t
                    }
                    releasePending()
                    return null
                } catch (e: Throwable) {
                    releasePending()
                    throw e
                }
                // A null value also releases the entry, while a non-null string leaves it in
                // cache.pending. For example, a stored "dark" is returned with the entry kept, and
                // null is returned after removing the entry if it still matches deferredRef.C.
                if (text == null) {
                    releasePending()
                }
                return text
            }
            8 -> {
                val done = fk.c0_2.a
                val target = third as s8.d_2
                val transition = second as v.y0
                when (label) {
                    0 -> {
                        vd.e_2.c0(result)
                        val scope = first as kotlinx.coroutines.CoroutineScope
                        val currentState = transition.F
                        val fraction = transition.K
                        // When transition.F holds a value other than target, the animation in
                        // transition.H is started through v.n0_2.a on transition.N; a null H ends
                        // the body at once. Otherwise the branch below runs.
                        if (currentState.getValue() != target) {
                            label = 1
                            val animation = transition.H
                            val outcome = if (animation == null) {
                                done
                            } else {
                                v.n0_2.a(transition.N, v.s0_2(animation, transition, target, null), this)
                            }
                            if (outcome !== suspended) {
                                return done
                            }
                        } else {
                            // Worked example: 300000000 read from r1_2.l gives durationMillis 300.
                            // With fraction.g() at 0.4, the spec gets (0.4 * 300).toInt() = 120,
                            // so its length scales with the current fraction, and 0.4 is passed as
                            // the start with 0.0f next.
                            val durationMillis = ((fourth as r1_2).l.getValue() as Number).toLong() / 1000000
                            val start = fraction.g()
                            val spec = v.d_2.n((fraction.g() * durationMillis).toInt(), 6, null)
                            val onFrame = gi.m_2(scope, transition, target, 5)
                            label = 2
                            if (v.d_2.c(start, 0.0f, 0.0f, spec, onFrame, this) !== suspended) {
                                return done
                            }
                        }
                        return suspended
                    }
                    // Both resume labels only finish, since neither call is followed by more work.
                    1, 2 -> vd.e_2.c0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return done
            }
            9 -> {
                when (label) {
                    0 -> {
                        vd.e_2.c0(result)
                        val pointerScope = first as v2.n0_2
                        // The pointer scope that create stored in first and the three captures go
                        // into l0_2, which nn.w_2.i runs.
                        val detector = l0_2(pointerScope, second as sk.k_2, third as u0.b_2, fourth as u0.j, null, 7)
                        label = 1
                        if (nn.w_2.i(detector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> vd.e_2.c0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The body has no normal end: whether the call returns directly or after a resume,
                // it throws a3.e_2(5).
                throw a3.e_2(5)
            }
            10 -> {
                val targetValue = first
                val animatable = second as v.c_2
                when (label) {
                    0 -> {
                        vd.e_2.c0(result)
                        // If first already equals the value in animatable.e, the body returns
                        // without animating and without calling the listener.
                        if (targetValue == animatable.e.getValue()) {
                            return fk.c0_2.a
                        }
                        v.e_2.a
                        // The spec is read from third only when this line runs, not when create
                        // copied the holder.
                        val spec = (third as j1.a1).getValue() as v.j
                        label = 1
                        if (kk.suspendCall(this) { animatable.animateTo(targetValue, spec) } === suspended) {
                            return suspended
                        }
                    }
                    1 -> vd.e_2.c0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                v.e_2.a
                // The listener is read from fourth only after the animation call returns; a null
                // listener skips the callback, otherwise it receives animatable.d().
                val listener = (fourth as j1.a1).getValue() as sk.k_2?
                if (listener != null) {
                    listener.invoke(animatable.d())
                }
                return fk.c0_2.a
            }
            11 -> {
                val scope: kotlinx.coroutines.CoroutineScope
                val scale: tk.u_2
                // awaitFrame is false only when resuming at label 1, where the frame call has just
                // finished and the loop can start directly.
                var awaitFrame = true
                when (label) {
                    0 -> {
                        vd.e_2.c0(result)
                        scope = second as kotlinx.coroutines.CoroutineScope
                        // A new tk.u_2 with C at 1.0f is made on the first run and kept in first
                        // across suspensions, so every g0.v_2 frame receives the same object.
                        scale = tk.u_2()
                        scale.C = 1.0f
                    }
                    1 -> {
                        scale = first as tk.u_2
                        scope = second as kotlinx.coroutines.CoroutineScope
                        vd.e_2.c0(result)
                        awaitFrame = false
                    }
                    2 -> {
                        scale = first as tk.u_2
                        scope = second as kotlinx.coroutines.CoroutineScope
                        vd.e_2.c0(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (awaitFrame) {
                    val frame = g0.v_2(third as j1.a1, fourth as v.f0_2, scale, scope, 5)
                    second = scope
                    first = scale
                    label = 1
                    if (v.d_2.p(frame, this) === suspended) {
                        return suspended
                    }
                }
                // The loop exits only by suspending or throwing. Each pass calls v.d_2.p with a
                // new g0.v_2 frame. When scale.C is exactly 0.0f, it first calls qn.k_2.j with
                // changes built from the scope and v.e0_2(2, null), under label 2.
                while (true) {
                    if (scale.C == 0.0f) {
                        val changes = j1.b_2.z(q0.c_2(scope, 14))
                        val condition = v.e0_2(2, null)
                        second = scope
                        first = scale
                        label = 2
                        if (qn.k_2.j(changes, condition, this) === suspended) {
                            return suspended
                        }
                    }
                    val frame = g0.v_2(third as j1.a1, fourth as v.f0_2, scale, scope, 5)
                    second = scope
                    first = scale
                    label = 1
                    if (v.d_2.p(frame, this) === suspended) {
                        return suspended
                    }
                }
            }
            12 -> {
                val reference = third as AtomicReference<Any?>
                val session: v1.t_2
                var outcome: Any? = null
                var runAction = true
                when (label) {
                    0 -> {
                        vd.e_2.c0(result)
                        val scope = first as kotlinx.coroutines.CoroutineScope
                        // A v1.t_2 is built from nn.w_2.o of the scope's context and from the
                        // function in second invoked with the scope, then swapped into the
                        // reference. If another session was replaced, its a is passed to nn.w_2.h
                        // before the action runs.
                        session = v1.t_2(nn.w_2.o(scope.coroutineContext), (second as sk.k_2).invoke(scope))
                        val previous = reference.getAndSet(session) as v1.t_2?
                        if (previous != null) {
                            val previousJob = previous.a
                            first = session
                            label = 1
                            if (nn.w_2.h(previousJob, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> {
                        session = first as v1.t_2
                        vd.e_2.c0(result)
                    }
                    2 -> {
                        session = first as v1.t_2
                        outcome = try {
                            vd.e_2.c0(result)
                            result
                        } catch (e: Throwable) {
                            // Clears the reference only while it still holds this session:
                            // compareAndSet is retried until it succeeds or another call has put a
                            // different session there. For example, if call B swapped in its own
                            // session while A ran, A's loop stops at once and B's session stays.
                            while (!reference.compareAndSet(session, null) && reference.get() === session) {
                            }
                            throw e
                        }
                        runAction = false
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The action from fourth receives session.b, and its result, direct or on resume,
                // becomes the body's return value.
                if (runAction) {
                    outcome = try {
                        val action = fourth as sk.n_2
                        val value = session.b
                        first = session
                        label = 2
                        val invoked = action.invoke(value, this)
                        if (invoked === suspended) {
                            return suspended
                        }
                        invoked
                    } catch (e: Throwable) {
                        while (!reference.compareAndSet(session, null) && reference.get() === session) {
                        }
                        throw e
                    }
                }
                // The same clearing runs on the success path before the outcome is returned.
                while (!reference.compareAndSet(session, null) && reference.get() === session) {
                }
                return outcome
            }
            13 -> {
                val mutex: vn.a_2
                val classifier: TextClassifier?
                if (label == 2) {
                    mutex = first as vn.a_2
                    classifier = try {
                        vd.e_2.c0(result)
                        result as TextClassifier?
                    } catch (e: Throwable) {
                        (mutex as vn.c_2).f(null)
                        throw e
                    }
                } else {
                    val owner: w0.o_2
                    when (label) {
                        0 -> {
                            vd.e_2.c0(result)
                            owner = fourth as w0.o_2
                            // owner.e is the object whose d is called here and whose f(null) is
                            // called before the classify step; first and third keep it and the
                            // owner for a resume at label 1.
                            val lock = owner.e
                            mutex = lock
                            first = mutex
                            third = owner
                            label = 1
                            if (lock.d(this) === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            owner = third as w0.o_2
                            mutex = first as vn.a_2
                            vd.e_2.c0(result)
                        }
                        3 -> {
                            vd.e_2.c0(result)
                            return result
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    classifier = try {
                        val current = owner.f
                        // An existing owner.f is reused unless its isDestroyed reports true.
                        // Otherwise ba.d_2 is run through nn.w_2.F with 300L, and its result is
                        // cast to TextClassifier?, which may be null.
                        if (current != null && !current.isDestroyed) {
                            current
                        } else {
                            val creation = ba.d_2(owner, null, 5)
                            first = mutex
                            third = null
                            label = 2
                            val created = nn.w_2.F(300L, creation, this)
                            if (created === suspended) {
                                return suspended
                            }
                            created as TextClassifier?
                        }
                    } catch (e: Throwable) {
                        (mutex as vn.c_2).f(null)
                        throw e
                    }
                }
                (mutex as vn.c_2).f(null)
                // The possibly null classifier and the block in second go into rn.f_2, which
                // nn.w_2.F runs with 200L; its value is returned as it is, directly or through the
                // label 3 branch.
                val classify = rn.f_2(classifier, second as sk.n_2, null)
                first = null
                third = null
                label = 3
                return nn.w_2.F(200L, classify, this)
            }
            14 -> {
                val done = fk.c0_2.a
                val onError = fourth as x1_2
                // failure collects any Exception from the label 0 request work or from resuming
                // labels 1 and 2; each of them ends in onError under label 3.
                val failure: Exception = when (label) {
                    0 -> {
                        vd.e_2.c0(result)
                        try {
                            val connection: URLConnection = JsonRequest.getUrl(first as JsonRequest).openConnection()
                            // A connection that is not an HttpsURLConnection fails this cast, and
                            // the ClassCastException is caught below and reported through onError;
                            // a header entry whose key or value is not a String ends the same way.
                            val httpsConnection = connection as HttpsURLConnection
                            httpsConnection.requestMethod = "GET"
                            httpsConnection.setRequestProperty("Accept", "application/json")
                            for (entry in (second as Map<*, *>).entries) {
                                httpsConnection.setRequestProperty(entry.key as String, entry.value as String)
                            }
                            val responseCode = httpsConnection.responseCode
                            // Only code 200 is read. Any other code, such as 204, is reported as
                            // "Bad response code: 204" without reading a body.
                            if (responseCode == 200) {
                                val inputStream = httpsConnection.inputStream
                                val reader = BufferedReader(InputStreamReader(inputStream))
                                val builder = StringBuilder()
                                try {
                                    // Lines are appended without separators, so a body split
                                    // across lines becomes one string before JSONObject parses it;
                                    // a parse failure is caught below and sent to onError.
                                    while (true) {
                                        val line = reader.readLine() ?: break
                                        builder.append(line)
                                    }
                                } finally {
                                    // The reader and the stream are closed even when readLine
                                    // throws.
                                    reader.close()
                                    inputStream.close()
                                }
                                val json = JSONObject(builder.toString())
                                val onSuccess = third as rn.f_2
                                label = 1
                                // third receives the parsed JSONObject; an exception it throws
                                // before suspending is also caught and goes to onError.
                                if (onSuccess.invoke(json, this) === suspended) {
                                    return suspended
                                }
                                return done
                            }
                            val message = "Bad response code: " + responseCode
                            label = 2
                            if (onError.invoke(message, this) === suspended) {
                                return suspended
                            }
                            return done
                        } catch (e: Exception) {
                            e
                        }
                    }
                    1, 2 -> try {
                        vd.e_2.c0(result)
                        return done
                    } catch (e: Exception) {
                        e
                    }
                    3 -> {
                        vd.e_2.c0(result)
                        return done
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // An exception with a null message is described by its toString, so onError always
                // gets a non-null string; an IOException with no message gives
                // "java.io.IOException".
                var message = failure.message
                if (message == null) {
                    message = failure.toString()
                }
                label = 3
                if (onError.invoke(message, this) === suspended) {
                    return suspended
                }
                return done
            }
            else -> {
                val node = second as z.g_2
                // node.T, R, Y and V are used only in this body. Label must be 0 or 1, because
                // this branch has no other resume points.
                val requests = node.T
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val starting = label == 0
                var job: nn.x0_2? = null
                if (starting) {
                    vd.e_2.c0(result)
                    // On the first start, the value from nn.w_2.o of the scope's context in first
                    // is passed to l0_2 together with the two captures and the node.
                    job = nn.w_2.o((first as kotlinx.coroutines.CoroutineScope).coroutineContext)
                }
                try {
                    if (starting) {
                        // Once Y is set here, every exit from the try, whether normal, cancelled
                        // or failed, sets Y and V back to false and calls T.a. It passes the
                        // CancellationException only on cancellation, and null otherwise.
                        node.Y = true
                        val scrollable = node.R
                        val priority = x.s0_2.Default
                        val bringIntoView = l0_2(third as h2_2, node, fourth as z.c_2, job, null, 10)
                        label = 1
                        if (scrollable.f(priority, bringIntoView, this) === suspended) {
                            return suspended
                        }
                    } else {
                        vd.e_2.c0(result)
                    }
                    // requests.b() runs only when R.f finished without throwing, and before the
                    // shared reset of Y and V.
                    requests.b()
                } catch (e: CancellationException) {
                    node.Y = false
                    requests.a(e)
                    node.V = false
                    throw e
                } catch (e: Throwable) {
                    node.Y = false
                    requests.a(null)
                    node.V = false
                    throw e
                }
                node.Y = false
                requests.a(null)
                node.V = false
                return fk.c0_2.a
            }
        }
    }
}
