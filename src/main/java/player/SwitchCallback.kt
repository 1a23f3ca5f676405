/*
 * Bundles many one-argument callbacks into a single class whose behavior is fixed by the integer
 * id given at construction. Each invoke casts its argument to the type that id expects and returns
 * that branch's result, so an argument of the wrong type throws ClassCastException. Any id without
 * its own branch falls to the last one, which runs the argument as a no-argument function.
 */
package player

import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.compose.ComposeNavigator
import com.ixvivan.player.models.MpvTrack
import com.ixvivan.preloader.NativePreloader
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import com.ixvivan.player.models.Item
import playback.StreamInfo

class SwitchCallback(private val id: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (id) {
        // True when the track has no playable stream.
        0 -> (p1 as MpvTrack).playableStream == null
        1 -> {
            val track = p1 as MpvTrack
            val stream = track.playableStream
            // Prefers the stream's id and falls back to the track's own id when there is no
            // stream.
            if (stream != null) (stream as StreamInfo).streamId else track.id
        }
        2 -> {
            val listener = p1 as (Any?, Any?) -> Any?
            Preloader(NativePreloader(PreloadListener(listener as sk.n_2)))
        }
        // Safe cast: returns the element when it has that type and null otherwise.
        3 -> (p1 as CoroutineContext.Element) as? nn.q
        4 -> (p1 as gk.y_2).a
        5 -> {
            val item = p1 as Item
            gk.r.I(
                *arrayOf<Any?>(
                    item.id,
                    item.type,
                    item.parentId,
                    item.seriesId,
                    item.seasonId,
                    item.seasonName,
                    item.parentIndexNumber
                )
            )
        }
        // Formats as two uppercase hex digits, with a negative byte taken unsigned, so 10 gives
        // "0A" and -1 gives "FF".
        6 -> "%02X".format(Locale.US, p1 as Byte)
        7 -> "%02X".format(Locale.US, p1 as Byte)
        8 -> s1.d_2(p1 as Map<*, *>)
        // Returns the argument unchanged.
        9 -> p1
        10 -> {
            val context = p1 as Context
            // Unwraps one level only and returns null for a context that is not a ContextWrapper.
            if (context is ContextWrapper) context.baseContext else null
        }
        11 -> {
            val context = p1 as Context
            if (context is ContextWrapper) context.baseContext else null
        }
        12 -> s8.h_2()
        13 -> (p1 as s8.o_2).E
        14 -> {
            val destination = p1 as s8.o_2
            if (destination is s8.q) {
                val graph = destination.H
                graph.t(graph.D)
            } else {
                null
            }
        }
        15 -> {
            // Holds the lock for the whole loop, so every observer in the list is called in order
            // with the same argument before another thread can enter.
            synchronized(t1.m_2.c) {
                val observers = t1.m_2.i as List<*>
                for (index in 0 until observers.size) {
                    (observers[index] as (Any?) -> Any?).invoke(p1)
                }
            }
            Unit
        }
        16 -> Unit
        17 -> t8.a_2((p1 as CreationExtras).createSavedStateHandle())
        18 -> (p1 as s8.d_2).H
        19 -> u.h0_2.c(v.d_2.n(700, 6, null), 2)
        20 -> u.h0_2.d(v.d_2.n(700, 6, null), 2)
        21 -> {
            val destination = ((p1 as u.o_2).c() as s8.d_2).D as ComposeNavigator.Destination
            // Walks the destination hierarchy without picking a transition from it
            for (parent in vk.b_2.r(destination)) {
            }
            null
        }
        22 -> {
            // Logs the corruption as a warning and returns a fixed value instead of rethrowing.
            Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", p1 as CorruptionException)
            wh.h_2.b
        }
        23 -> {
            val node = p1 as to.b_2
            node.g as? to.b_2
        }
        24 -> {
            val node = p1 as to.b_2
            "${node.e}=${node.f}"
        }
        25 -> Unit
        26 -> Unit
        27 -> Unit
        28 -> {
            val node = p1 as v.y0
            val previous = node.I
            ((v.u1_2.b as Lazy<*>).value as t1.v_2).d(node, v.u1_2.a, node.J)
            val current = node.I
            if (previous != current) {
                val animation = node.Q
                if (animation != null) {
                    if (animation.a > current) {
                        node.y1()
                    } else {
                        animation.g = current
                        if (animation.b == null) {
                            animation.h = vk.b_2.F((1.0 - animation.e.a(0)) * node.I)
                        }
                    }
                } else if (current != 0L) {
                    node.B1()
                }
            }
            Unit
        }
        else -> {
            (p1 as () -> Any?).invoke()
            Unit
        }
    }
}
