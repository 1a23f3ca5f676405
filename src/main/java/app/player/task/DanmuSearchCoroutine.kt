/*
 * A suspend function object whose `kind` picks one of three bodies. Kind 0 builds a callback, lets
 * the optional hook in `l.b` replace it, and starts a floating action mode on the view's thread,
 * either directly or by posting a cached runnable. It then calls `f.a.j()`, and a finally block
 * tears everything down. Kind 1 returns a content hash for a video URL when the match mode is
 * HashAndFileName, sharing one lazily started job per normalized URL, and returns null for
 * FileNameOnly. Any other kind holds `tv.c.value` at `f` only while `f.b.j()` runs.
 */
package app.player.task

import android.net.Uri
import android.os.Looper
import android.util.Log
import android.view.ActionMode
import app.playback2.DanmuAnimeDetailsViewModel
import com.ixvivan.player.models.DanmuMatchMode
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class DanmuSearchCoroutine(val label: Any?, val arg1: Any?, val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        when (kind) {
            0 -> {
                val l = label as q0.h_2
                val v = l.e
                val view = l.a
                val f = q0.f_2()
                val p = arg1 as s0.f_2
                var callback = q0.e_2(f, q0.b_2(l, p, 0), q0.b_2(l, p, 1), view)
                val customize = l.b
                if (customize != null) {
                    // When the hook returns null, the default callback built above is kept.
                    val customized = customize(callback) as q0.e_2?
                    if (customized != null) {
                        callback = customized
                    }
                }
                // The action mode has to be started on the view's own thread
                if (Looper.myLooper() != view.handler?.looper) {
                    var show = l.i
                    // The runnable is created once and kept in `l.i`, so later calls reuse it and
                    // the finally block can remove that exact instance from the view's queue.
                    if (show == null) {
                        show = androidx.fragment.app.d_2(l, callback, f, 14)
                        l.i = show
                    }
                    view.post(show)
                } else {
                    // A null from startActionMode returns at once, before the try block, so
                    // `v.a()` and the cleanup below do not run on that path.
                    val mode = view.startActionMode(q0.n_2(callback), ActionMode.TYPE_FLOATING) ?: return Unit
                    l.h = mode
                }
                // Cleanup runs even on cancellation: v.a() is called, the mode is finished, any
                // pending post is removed and h and i are cleared.
                try {
                    f.a.j()
                } finally {
                    v.a()
                    l.h?.finish()
                    l.i?.let(view::removeCallbacks)
                    l.i = null
                    l.h = null
                }
                return Unit
            }
            1 -> {
                val manager = label as DanmuAnimeDetailsViewModel
                return when (manager.config.danmuConfig.danmuMatchMode) {
                    DanmuMatchMode.HashAndFileName -> {
                        val videoUrl = arg1 as String
                        val originalUrl = runCatching {
                            Uri.parse(videoUrl).buildUpon()
                                .clearQuery().fragment(null).build().toString()
                        }.getOrElse {
                            // The fallback slices the string instead: it cuts at the first '#' and
                            // then at the first '?'.
                            videoUrl.substringBefore("#").substringBefore("?")
                        }

                        // One lazily started hashing job is shared per normalized URL
                        val job = synchronized(manager.hashLock) {
                            manager.hashJobs[originalUrl] ?: run {
                                // lateinit lets the job's own finally block refer to the Deferred
                                // it belongs to.
                                lateinit var deferred: Deferred<String?>
                                // LAZY means hashing starts only at the first await. The job
                                // hashes the full `videoUrl` of whichever caller created it, not
                                // the normalized key.
                                deferred = manager.scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                                    try {
                                        manager.computeHash(videoUrl)
                                    } finally {
                                        synchronized(manager.hashLock) {
                                            // The identity check removes only this job's entry. A
                                            // newer job stored under the same key after this one
                                            // was removed stays in place.
                                            if (manager.hashJobs[originalUrl] === deferred) {
                                                manager.hashJobs.remove(originalUrl)
                                            }
                                        }
                                    }
                                }
                                manager.hashJobs[originalUrl] = deferred
                                deferred
                            }
                        }
                        val hash = job.await() as String?
                        Log.d("DanmuManager", "hash:$hash")
                        hash
                    }

                    DanmuMatchMode.FileNameOnly -> {
                        null
                    }
                }
            }
            else -> {
                val f = arg1 as s0.b_2
                val tv = label as s0.c_2
                val tvar = tv.c
                try {
                    // The value is reset in finally, so it is null again whether `f.b.j()` returns
                    // or throws.
                    tvar.value = f
                    f.b.j()
                    return Unit
                } finally {
                    tvar.value = null
                }
            }
        }
    }
}
