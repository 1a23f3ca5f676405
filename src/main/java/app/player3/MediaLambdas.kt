/*
 * Bundles many unrelated one-argument functions into one class. The id fixed at construction
 * selects which branch of invoke runs. Each branch casts its argument to the type that branch
 * expects, so a mismatched argument throws. The branches build sort clauses, prune time-bucketed
 * preference sets, build cursor distance pairs from a text state, read track and stream fields,
 * find text-processing activities and filter cache files. Besides the id no state is kept, so one
 * instance can serve any number of calls.
 */
package app.player3

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.ixvivan.player.models.ExoTrack
import com.ixvivan.player.models.MpvTrack
import danmu2.DanmuHeatmapBuilder
import f3.l0_2
import java.io.File
import k3.e_2
import k3.v_2
import l0.d1
import l0.h0_2
import preferences.PreferenceKeys
import player.MpvDiskCache
import playback.PlayableStream
import playback.UrlStream
import w0.g0_2
import z.z0
import l0.*

class MediaLambdas(@JvmField val id: Int) : (Any?) -> Any? {

    // Always selects branch 2, the preference pruning.
    constructor(keys: PreferenceKeys) : this(2)

    // Any id outside 0..28 falls to the last branch.
    override fun invoke(obj: Any?): Any? {
        return when (id) {
            0 -> {
                // A column of "title" sorted descending gives "title desc".
                val sort = obj as SortKey
                "${sort.column} ${if (sort.ascending) "asc" else "desc"}"
            }
            1 -> {
                // For {"column": "name", "isAsc": false} the result is "name DESC"; a missing key
                // makes the cast throw.
                val sort = obj as Map<*, *>
                val sortKey = sort["column"] as String
                val isAsc = sort["isAsc"] as Boolean
                "$sortKey ${if (isAsc) "ASC" else "DESC"}"
            }
            2 -> {
                // Sets that still hold the current bucket are reduced to it, the others are removed
                val preferences = obj as MutablePreferences
                val countKey = PreferenceKeys.activeCount
                var count = 0L
                for ((key, value) in preferences.asMap()) {
                    // Only Set values are touched; other entries stay as they are.
                    if (value is Set<*>) {
                        // The bucket is taken from the current clock for each entry.
                        val bucket = PreferenceKeys.bucketOf(System.currentTimeMillis())
                        if (value.contains(bucket)) {
                            @Suppress("UNCHECKED_CAST")
                            preferences[key as Preferences.Key<Set<String>>] = java.util.Set.of(bucket)
                            count += 1L
                            continue
                        }
                        preferences.remove(key)
                    }
                }
                // For sets {x, current} and {y}, the first becomes {current}, the second is
                // removed, and the count stored is 1; with no survivors the count key is deleted.
                if (count == 0L) {
                    preferences.remove(countKey)
                } else {
                    preferences[countKey] = count
                }
                // Results reach the caller only through the mutated preferences.
                null
            }
            3 -> {
                val match = obj as MatchResult
                // getOrNull passes null when the pattern has no first group.
                DanmuHeatmapBuilder.parseTime(match.groupValues.getOrNull(1))
            }
            4 -> {
                obj as l0_2?
                Unit
            }
            5 -> {
                obj as v_2?
                Unit
            }
            6 -> {
                val state = obj as g0_2
                val text = state.g.D
                // Only the low 32 bits of f are used; for 0x0000000500000003 the cursor is 3.
                val cursor = (state.f and 0xffffffffL).toInt()
                // Start of the code point before the cursor, or -1 at the beginning
                val previous = if (cursor > 0) {
                    val finder = h0_2.p()
                    if (finder == null) {
                        // Stepping back one code point treats a surrogate pair as a single unit:
                        // in "a😀" with cursor 3 the result is 1.
                        Character.offsetByCodePoints(text, cursor, -1)
                    } else {
                        val start = finder.b(text, cursor - 1)
                        // A negative result from the finder falls back to the code-point step.
                        if (start < 0) Character.offsetByCodePoints(text, cursor, -1) else start
                    }
                } else {
                    -1
                }
                // With cursor 3 and previous 1, the result is e_2(2, 0); at cursor 0 it is null.
                if (previous != -1) e_2((state.f and 0xffffffffL).toInt() - previous, 0) else null
            }
            7 -> {
                val state = obj as g0_2
                val text = state.g.D
                val next = h0_2.l((state.f and 0xffffffffL).toInt(), text)
                // Forward distances go in the second argument, and -1 from l yields null.
                if (next != -1) e_2(0, next - (state.f and 0xffffffffL).toInt()) else null
            }
            8 -> {
                val state = obj as g0_2
                // Branches 8 and 10 put the distance back from the cursor first, branches 9 and 11
                // put the distance ahead second, and a null position gives null.
                state.e()?.let { e_2((state.f and 0xffffffffL).toInt() - it.toInt(), 0) }
            }
            9 -> {
                val state = obj as g0_2
                state.d()?.let { e_2(0, it.toInt() - (state.f and 0xffffffffL).toInt()) }
            }
            10 -> {
                val state = obj as g0_2
                state.c()?.let { e_2((state.f and 0xffffffffL).toInt() - it.toInt(), 0) }
            }
            11 -> {
                val state = obj as g0_2
                state.b()?.let { e_2(0, it.toInt() - (state.f and 0xffffffffL).toInt()) }
            }
            12 -> {
                // The list holds the value and whether the orientation is vertical
                val values = obj as List<*>
                // For [0.5f, true] the result uses z0.Vertical and 0.5.
                val orientation = if (values[1] as Boolean) z0.Vertical else z0.Horizontal
                d1(orientation, values[0] as Float)
            }
            13 -> {
                obj as String
                "?"
            }
            14 -> {
                obj as String
                "?"
            }
            15 -> {
                obj as String
                "?"
            }
            // A null argument gives "media_type = null".
            16 -> "media_type = ${obj as Int?}"
            17 -> (obj as ExoTrack).playableStream == null
            // A stream that is not a UrlStream makes the cast throw.
            18 -> (obj as ExoTrack).playableStream?.let { (it as UrlStream).id }
            19 -> (obj as ExoTrack).playableStream == null
            20 -> (obj as ExoTrack).playableStream?.let { (it as UrlStream).id }
            21 -> ((obj as PlayableStream) as UrlStream).name
            22 -> ((obj as PlayableStream) as UrlStream).id
            23 -> {
                // Activities that can process plain text and may be started by this app
                val context = obj as Context
                val activities = context.packageManager.queryIntentActivities(
                    Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0
                )
                val result = ArrayList<ResolveInfo>(activities.size)
                for (i in 0 until activities.size) {
                    val info = activities[i]
                    // This app's own activities are kept without further checks.
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo = info.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        // A permission declared by another app's activity must already be granted
                        // to this app.
                        if (permission != null &&
                            context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
                        ) {
                            continue
                        }
                    }
                    result.add(info)
                }
                // Query order is preserved.
                result
            }
            24 -> {
                val file = obj as File
                // The name check runs only for directories.
                file.isDirectory && MpvDiskCache.HASH_PATTERN.e(file.name)
            }
            25 -> (obj as File).isFile
            // Masking keeps the value in 0..255, so byte -1 gives "ff" and 10 gives "0a".
            26 -> String.format("%02x", (obj as Byte).toInt() and 0xff)
            27 -> (obj as MpvTrack).playableStream == null
            28 -> {
                val track = obj as MpvTrack
                // Without a stream the track's own id is used.
                track.playableStream?.let { (it as UrlStream).id } ?: track.id
            }
            else -> (obj as MpvTrack).external
        }
    }
}
