/*
 * Runs one of five roles over the same few fields, with variant fixed by whichever constructor ran
 * and each method reading primary and secondary as the types that its own variant's constructor
 * stored. Variant 1 keeps two texture queues, free in primary and in use in secondary:
 * createTextures fills the free queue and acquire moves textures into the in-use queue. Variant 3
 * uses primary as a monitor, enabled as the held flag and secondary as a deferred that waiters
 * suspend on until unlock replaces it. Variants 2 and 4 record a target state in amount and post
 * the runnable in primary once, with enabled marking that a post is outstanding.
 */
package app.compat

import android.support.v4.media.session.q
import android.view.View
import app.listeners.DispatchRunnable
import checks.Checks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import gl.GlTools
import iterables.ConcatIterable
import java.lang.ref.Reference
import java.util.ArrayDeque
import java.util.Collections
import kotlinx.coroutines.CompletableDeferred
import sheets.PostedAction
import strategies.MatcherStrategy
import textsplit.StringSplitStrategy
import texture.LocalPlayableItem

/**
 * Serves one of several roles, chosen by [variant]: 0 splits strings, 1 pools GL textures,
 * 2 and 4 settle a bottom or side sheet, 3 runs suspending blocks one at a time.
 */
@Suppress("UNCHECKED_CAST")
class TextSplitter {
    var variant: Int
    val primary: Any
    var secondary: Any? = null
    var enabled: Boolean = false
    var amount: Int = 0

    constructor() {
        variant = 3
        primary = Any()
        secondary = CompletableDeferred<Unit>()
    }

    /**
     * Both queues are sized for amount textures, and enabled chooses the half-float format in
     * createTextures.
     */
    constructor(amount: Int, enabled: Boolean) {
        variant = 1
        this.enabled = enabled
        this.amount = amount
        primary = ArrayDeque<LocalPlayableItem>(amount)
        secondary = ArrayDeque<LocalPlayableItem>(amount)
    }

    constructor(source: PlaybackSource, enabled: Boolean, trimmer: CharFilter, amount: Int) {
        variant = 0
        secondary = source
        this.enabled = enabled
        primary = trimmer
        this.amount = amount
    }

    /**
     * Supplies NoCharFilter.INSTANCE, false and Int.MAX_VALUE as the defaults for the other three
     * arguments.
     */
    constructor(source: PlaybackSource) : this(source, false, NoCharFilter.INSTANCE, Int.MAX_VALUE)

    constructor(behavior: SideSheetBehavior<*>) {
        variant = 4
        secondary = behavior
        primary = PostedAction(this, 23)
    }

    constructor(behavior: BottomSheetBehavior<*>) {
        variant = 2
        secondary = behavior
        primary = DispatchRunnable(this, 21)
    }

    /**
     * Does nothing unless the behavior's view reference still holds a view. Repeat calls made
     * while enabled is true only overwrite amount, so the view gets one post; for example, calls
     * with 3 and then 4 post once and leave 4 in amount.
     */
    fun settleToState(state: Int) {
        when (variant) {
            2 -> {
                val behavior = secondary as BottomSheetBehavior<*>
                val reference: Reference<*>? = behavior.W
                if (reference != null && reference.get() != null) {
                    amount = state
                    if (!enabled) {
                        (behavior.W.get() as View).postOnAnimation(primary as Runnable)
                        enabled = true
                    }
                }
            }
            else -> {
                val behavior = secondary as SideSheetBehavior<*>
                val reference: Reference<*>? = behavior.p
                if (reference != null && reference.get() != null) {
                    amount = state
                    if (!enabled) {
                        (behavior.p.get() as View).postOnAnimation(primary as Runnable)
                        enabled = true
                    }
                }
            }
        }
    }

    /**
     * Both queues must be empty, so this can only follow construction or deleteAll. It fills the
     * free queue with amount texture-and-framebuffer pairs, all of the given size.
     */
    fun createTextures(width: Int, height: Int, provider: q) {
        val free = primary as ArrayDeque<LocalPlayableItem>
        Checks.checkState(free.isEmpty())
        Checks.checkState((secondary as ArrayDeque<*>).isEmpty())
        for (i in 0 until amount) {
            // RGBA16F with half floats when enabled, otherwise RGBA with unsigned bytes
            val texId = if (enabled) {
                GlTools.createTexture(width, height, 34842, 5131)
            } else {
                GlTools.createTexture(width, height, 6408, 5121)
            }
            val fboId = GlTools.createFramebuffer(texId)
            free.add(LocalPlayableItem(texId, fboId, width, height))
        }
    }

    fun deleteAll() {
        val iterator = allTextures()
        while (iterator.hasNext()) {
            (iterator.next() as LocalPlayableItem).release()
        }
        (primary as ArrayDeque<*>).clear()
        (secondary as ArrayDeque<*>).clear()
    }

    /**
     * Checks only the first texture's size, which stands for the whole pool because createTextures
     * gives every texture one size. For example, a 1280x720 pool asked for 1280x720 is kept, while
     * a request for 1920x1080 deletes every texture, in-use ones included, and rebuilds the pool.
     */
    fun ensureConfigured(width: Int, height: Int, provider: q) {
        if (!allTextures().hasNext()) {
            createTextures(width, height, provider)
            return
        }
        val texture = allTextures().next() as LocalPlayableItem
        if (texture.width == width && texture.height == height) {
            return
        }
        deleteAll()
        createTextures(width, height, provider)
    }

    fun allTextures(): Iterator<*> {
        val iterables = arrayOf<Iterable<*>>(primary as ArrayDeque<*>, secondary as ArrayDeque<*>)
        return ConcatIterable(iterables, 1).iterator()
    }

    /**
     * Installs a fresh deferred before completing the old one, all under the lock on primary.
     * Woken waiters then retry against a cleared flag, and later callers wait on the new deferred.
     */
    fun unlock() {
        synchronized(primary) {
            enabled = false
            val previous = secondary as CompletableDeferred<Unit>
            secondary = CompletableDeferred<Unit>()
            previous.complete(Unit)
        }
    }

    /**
     * The list is filled completely before returning, and the read-only view stops callers from
     * changing it.
     */
    fun splitToList(sequence: CharSequence): List<String> {
        val iterator = (secondary as PlaybackSource).iterator(this, sequence)
        val list = ArrayList<String>()
        while (iterator.hasNext()) {
            list.add(iterator.next() as String)
        }
        return Collections.unmodifiableList(list)
    }

    /**
     * Moves the head of the free queue to the in-use queue, and throws once all amount textures
     * have been taken.
     */
    fun acquire(): LocalPlayableItem {
        val free = primary as ArrayDeque<LocalPlayableItem>
        if (free.isEmpty()) {
            throw IllegalStateException("Textures are all in use. Please release in-use textures before calling useTexture.")
        }
        val texture = free.remove()
        (secondary as ArrayDeque<LocalPlayableItem>).add(texture)
        return texture
    }

    /** Waits until no other block holds the lock, then runs [block] and releases the lock. */
    suspend fun runExclusive(block: suspend () -> Any?): Any? {
        // The wait happens outside synchronized because Kotlin forbids suspension inside a
        // critical section. After waking, the loop checks again, since another waiter may have
        // claimed the flag first.
        while (true) {
            val pending = synchronized(primary) {
                if (!enabled && amount == 0) {
                    enabled = true
                    null
                } else {
                    secondary as CompletableDeferred<Unit>
                }
            }
            if (pending != null) {
                pending.await()
                continue
            }
            // The finally block releases the flag on success, exception or cancellation, so a
            // failing block cannot leave later callers waiting forever.
            try {
                return block()
            } finally {
                unlock()
            }
        }
    }

    companion object {
        @JvmStatic
        fun ofChar(separator: Char): TextSplitter {
            val matcher = SingleCharMatcher(separator)
            return TextSplitter(MatcherStrategy(matcher, 3))
        }

        @JvmStatic
        fun on(separator: String): TextSplitter {
            // An empty separator is rejected, and a one-character separator goes through ofChar
            // instead of the string strategy.
            Checks.checkArgument("The separator may not be the empty string.", separator.length != 0)
            if (separator.length == 1) {
                return ofChar(separator[0])
            }
            return TextSplitter(StringSplitStrategy(separator, 4))
        }
    }
}
