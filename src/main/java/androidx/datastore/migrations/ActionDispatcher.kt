/*
 * Turns an integer action code into one of many small deferred operations, run when a() is called
 * on the target and argument captured at construction. Codes 0, 1 and 7 derive preferences or
 * storage locations from a Context, and code 4 builds a table from alternative names to element
 * indexes and rejects duplicate names. Most of the player codes apply a change through a view
 * model and then reset its panel state to Panels.None. Target and argument are held as Any? and
 * cast back inside the matching branch, so each code must be paired with values of the types that
 * branch casts to. Any unmatched code, negative ones included, falls to the last branch.
 */
package androidx.datastore.migrations

import app.core.z1_2
import android.content.Context
import android.content.res.Configuration
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.r
import androidx.lifecycle.t0_2
import co.b_2
import co.o_2
import com.ixvivan.player.models.Anime4K
import com.ixvivan.player.models.BaseTrack
import com.ixvivan.player.models.DandanDanmuTrack
import com.ixvivan.player.models.DanmuTrack
import com.ixvivan.player.models.DanmuUrl
import com.ixvivan.player.models.DecodingType
import com.ixvivan.player.models.EmbyDanmuTrack
import com.ixvivan.player.models.EmbyPlaybackData
import com.ixvivan.player.models.Media
import com.ixvivan.player.models.OffDanmuTrack
import com.ixvivan.player.models.Panels
import com.ixvivan.player.models.PlaybackData
import com.ixvivan.player.models.ServerRouting
import com.ixvivan.player.models.SkipIntroState
import com.ixvivan.player.models.VideoAspect
import com.ixvivan.player.mpv.MPVView
import app.ui.actions.k_2
import app.ui.actions.n_2
import dev.jdtech.mpv.MPVLib
import dp.g_2
import app.stream.reader.j
import app.player.PlaybackEngine as DanmuSource
import qn.getValue
import app.player.PlayerViewModel
import app.player.OrientationCoroutine as z_2
import fk.c0_2
import app.player2.i_2
import app.player2.x_2
import gk.b0_2
import gk.q
import gk.w_2
import h0.o0_2
import j1.a1
import j1.f0_2
import j1.w2
import j1.y_2
import kn.m_2
import player.MpvLibAccess
import player.MpvPlayerSession
import player.MpvViewModel as MpvPlayerViewModel
import app.net.ServiceHolder as PlaybackReporter
import playback.EmbyPlayableItem as EmbyPlaybackSource
import playback.PlayableItem as MediaVersion
import playback.MediaItemInfo as PlaybackSource
import qn.g1_2
import qn.p0_2
import s.h0_2
import s1.c_2
import zk.d_2
import zn.f_2
import zn.h_2
import zn.*
import tk.C
import app.player2.d
import app.playback2.setSource
import qn.g
import j1.getValue
import androidx.datastore.dataStoreFile
import okio.Path.Companion.toPath

/**
 * Runs one of several deferred actions, chosen by [action], on [target] with [argument].
 */
class ActionDispatcher(
    @JvmField val action: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : sk.a_2 {

    /**
     * Builds action 7 with the Context as target and the spec as argument, which is the order
     * branch 7 casts them in.
     */
    constructor(spec: h5.a_2, context: Context) : this(7, context, spec)

    /**
     * Runs the branch chosen by action. A target or argument of the wrong type fails its cast
     * here, not at construction. Branches that only cause effects return c0_2.a.
     */
    override fun a(): Any? {
        return when (action) {
            // Opens the shared preferences file named by the argument in MODE_PRIVATE, which
            // limits access to the calling app.
            0 -> (target as Context).getSharedPreferences(argument as String, Context.MODE_PRIVATE)
            // Returns the preferences DataStore file for the given name inside the app's files
            // area; no file is created here.
            1 -> (target as Context).preferencesDataStoreFile(argument as String)
            // Branches 2 and 3 only store a callback on the target for later use and return
            // c0_2.a.
            2 -> {
                (target as k_2).E = argument as sk.a_2
                c0_2.a
            }
            3 -> {
                (target as n_2).F = argument as sk.n_2
                c0_2.a
            }
            4 -> {
                val descriptor = target as f_2
                val json = argument as b_2
                // LinkedHashMap keeps names in insertion order and maps each alternative name to
                // the index of the element that declared it.
                val map = LinkedHashMap<String, Int>()
                eo.k_2.h(json, descriptor)
                val count = descriptor.e()
                for (index in 0 until count) {
                    val annotations = ArrayList<Any?>()
                    for (annotation in descriptor.h(index)) {
                        if (annotation is o_2) {
                            annotations.add(annotation)
                        }
                    }
                    // Only o_2 annotations are collected for each element. When q.X0 yields none,
                    // that element adds no names.
                    val namesAnnotation = q.X0(annotations) as o_2?
                    if (namesAnnotation != null) {
                        for (name in namesAnnotation.names) {
                            val entity = if (descriptor.getKind() == h_2.c) "enum value" else "property"
                            // Duplicate names are rejected across all elements. For example, with
                            // element 0 listing "a" and "b" and element 2 listing "b", the map
                            // already holds b→0 when element 2 is read, so j is thrown naming
                            // elements 0 and 2.
                            if (map.containsKey(name)) {
                                throw j(
                                    "The suggested name '" + name + "' for " + entity + " " + descriptor.g(index) +
                                        " is already one of the names for " + entity + " " +
                                        descriptor.g((b0_2.u0(name, map) as Number).toInt()) + " in " + descriptor
                                )
                            }
                            map.put(name, index)
                        }
                    }
                }
                // When no element declares alternative names, w_2.C is returned in place of the
                // empty map.
                if (map.isEmpty()) w_2.C else map
            }
            5 -> {
                val state = target as f0_2
                val x = argument as x_2
                val value = state.getValue() as i_2
                val value1 = x.d.f.getValue() as d_2
                val z1 = z1_2(value1, value)
                g0.j(x, value, z1)
            }
            6 -> {
                val f = target as s1.f_2
                val c = argument as c_2
                o0_2(f, w_2.C, c)
            }
            7 -> {
                val spec = argument as h5.a_2
                val context = target as Context
                val absolutePath = context.dataStoreFile(spec.C).absolutePath
                // Converts the absolute DataStore file path to an okio Path without normalizing
                // it.
                absolutePath.toPath(false)
            }
            8 -> {
                val viewModel = target as MpvPlayerViewModel
                val anime4K = argument as Anime4K
                // Starts the Anime4K change on the engine's own scope through nn.w_2.u, then
                // resets the panel on the view model.
                val controller = viewModel.player.engine
                nn.w_2.u(controller.scope, un.d_2.E, r(anime4K, controller, null, 10), 2)
                // Close the open panel.
                val panels = viewModel.panel
                // Repeats the read and the g call until g returns true for the value just read;
                // Panels.None is the value passed.
                do {
                    val current = panels.getValue()
                } while (!panels.g(current, Panels.None))
                c0_2.a
            }
            9 -> {
                val viewModel = target as PlayerViewModel
                val track = argument as BaseTrack
                // As in the other panel actions, the track is applied first and the panel is reset
                // to Panels.None afterwards.
                viewModel.player.selectTrack(track)
                val panels = viewModel.panel
                do {
                    val current = panels.getValue()
                } while (!panels.g(current, Panels.None))
                c0_2.a
            }
            10 -> {
                val viewModel = target as PlayerViewModel
                // The position argument may be null, since it is cast to Long? and passed on
                // unchanged.
                val value = argument as Long?
                viewModel.player.onPositionChanged(value)
                val panels = viewModel.panel
                do {
                    val current = panels.getValue()
                } while (!panels.g(current, Panels.None))
                c0_2.a
            }
            11 -> {
                val viewModel = target as PlayerViewModel
                val track = argument as DanmuTrack
                viewModel.player.danmuManager.setSearchKeyword(track)
                // The search keyword is set for every danmu track type. The source changes only
                // for the three listed types, and only EMBY passes a source taken from the track.
                if (track is OffDanmuTrack) {
                    viewModel.player.danmuManager.setSource(DanmuSource.OFF, null)
                } else if (track is DandanDanmuTrack) {
                    viewModel.player.danmuManager.setSource(DanmuSource.DANDAN, null)
                } else if (track is EmbyDanmuTrack) {
                    viewModel.player.danmuManager.setSource(DanmuSource.EMBY, track.source)
                }
                c0_2.a
            }
            12 -> {
                val viewModel = target as PlayerViewModel
                val danmuUrl = argument as DanmuUrl
                val manager = viewModel.player.danmuManager
                val url = danmuUrl.url
                val urls = manager.config.danmuConfig.urls
                // Gathers the url of every configured danmu entry. The result is the known set
                // that a click is checked against.
                val list = ArrayList<String>(gk.r.q(urls, 10))
                for (item in urls) {
                    list.add(item.url)
                }
                val known = q.i1(list) as Set<*>
                // A URL that is not among the configured ones changes nothing.
                if (known.contains(url)) {
                    // Toggle the URL in the enabled set; an empty result falls back to every configured URL.
                    val selected = manager.activeUrlsFlow.value as p0_2
                    do {
                        val state = selected as g1_2
                        val current = state.getValue()
                        val kept = ArrayList<Any?>()
                        for (item in current as Set<*>) {
                            if (known.contains(item as String)) {
                                kept.add(item)
                            }
                        }
                        // Entries of the current set that are no longer configured are dropped.
                        // For example, with known {A, B} and current {X}, kept is empty, so every
                        // known URL counts as enabled.
                        var remaining = q.i1(kept) as Collection<*>
                        if (remaining.isEmpty()) {
                            remaining = known
                        }
                        val enabled = remaining as Set<*>
                        // When every configured URL is enabled, the result comes from qp.a_2.V
                        // with only the clicked URL. When the clicked URL is already enabled,
                        // qp.a_2.L's result is used, or all known URLs if that is empty. Otherwise
                        // qp.a_2.P's result is used.
                        val updated: Set<*> = if (enabled.size == known.size) {
                            qp.a_2.V(url)
                        } else if (enabled.contains(url)) {
                            var reduced = qp.a_2.L(enabled, url) as Collection<*>
                            if (reduced.isEmpty()) {
                                reduced = known
                            }
                            reduced as Set<*>
                        } else {
                            qp.a_2.P(enabled, url)
                        }
                    } while (!state.g(current, updated))
                }
                c0_2.a
            }
            13 -> {
                val viewModel = target as MpvPlayerViewModel
                viewModel.setHardwareDecoding(argument as DecodingType)
                val panels = viewModel.panel
                do {
                    val current = panels.getValue()
                } while (!panels.g(current, Panels.None))
                c0_2.a
            }
            14 -> {
                val viewModel = target as MpvPlayerViewModel
                // The Boolean held by the w2 state is negated before it reaches setVo, so a true
                // state passes false.
                val enabled = !((argument as w2).getValue() as Boolean)
                viewModel.player.engine.setVo(enabled)
                c0_2.a
            }
            15 -> {
                val viewModel = target as PlayerViewModel
                val source = argument as PlaybackSource
                viewModel.player.switchItem(source, null)
                val panels = viewModel.panel
                do {
                    val current = panels.getValue()
                } while (!panels.g(current, Panels.None))
                c0_2.a
            }
            16 -> {
                val focus = target as androidx.compose.ui.hapticfeedback.HapticFeedback
                val viewModel = argument as PlayerViewModel
                focus.performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType.LongPress)
                val player = (viewModel as MpvPlayerViewModel).player
                // Cycle through the mpv stats pages 1..3.
                val page = player.statsPage % 3 + 1
                // The next page is computed from the stored one: 0→1, 1→2, 2→3, 3→1. A negative
                // stored page gives 0 or -1 and fails the range check.
                player.statsPage = page
                if (1 > page || page >= 4) {
                    throw IllegalArgumentException("Unsupported mpv stats page: $page")
                }
                val command = arrayOf("script-binding", "stats/display-page-$page")
                var lib: MPVLib? = null
                // The stats command is sent only when MpvLibAccess holds a library and is not
                // disabled. Otherwise the page number still advances but nothing is sent.
                val mpv = MpvLibAccess.lib
                if (mpv != null && !MpvLibAccess.disabled) {
                    lib = mpv
                }
                lib?.command(command)
                c0_2.a
            }
            17 -> {
                val viewModel = target as PlayerViewModel
                val configuration = argument as Configuration
                val overlay = viewModel.overlayVisible
                do {
                    val current = overlay.getValue()
                } while (!overlay.g(current, false))
                // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. The overlay is hidden
                // before either orientation coroutine is launched on the view model's scope.
                if (configuration.orientation == 2) {
                    nn.w_2.u(t0_2.h(viewModel), null, z_2(viewModel, 1, null, 1), 3)
                } else {
                    nn.w_2.u(t0_2.h(viewModel), null, z_2(viewModel, 6, null, 1), 3)
                }
                c0_2.a
            }
            18 -> {
                val viewModel = target as PlayerViewModel
                val routing = argument as ServerRouting
                val manager = viewModel.player
                val data: PlaybackData? = manager.playbackData
                // The routing switch applies only to Emby playback data with an Emby playable
                // item. In every other case the panel is still reset.
                val embyData = data as? EmbyPlaybackData
                if (embyData != null) {
                    val source = (manager.playableItemState as g1_2).getValue() as? EmbyPlaybackSource
                    if (source != null) {
                        // Position, version id and version name are read before stopPlayback, so
                        // playback restarts at the same second with the same version.
                        val index = (manager.positionSeconds.getValue() as Number).toInt()
                        val versionId = ((manager.sourceState as g1_2).getValue() as MediaVersion?)?.id
                        val versionName = ((manager.sourceState as g1_2).getValue() as MediaVersion?)?.name
                        manager.stopPlayback()
                        val id = routing.id
                        // Keeps the current media source, clears the PlaybackInfo (its play session) and sets the new
                        // routing id.
                        val updated = embyData.copy(
                            sourceId = versionId,
                            playbackInfo = null,
                            selectedServerRoutingId = id
                        )
                        // The new data is stored before createPlayable, launchJobs and
                        // initServices run, so each of them sees the new routing id and the
                        // cleared playback info.
                        manager.playbackData = updated
                        manager.createPlayable()
                        manager.launchJobs()
                        PlaybackReporter.initServices(manager.app, manager.playerConfig, manager.playbackData)
                        manager.play(source, index, false, versionId, null, versionName, null)
                    }
                }
                val panels = viewModel.panel
                do {
                    val current = panels.getValue()
                } while (!panels.g(current, Panels.None))
                c0_2.a
            }
            19 -> {
                val viewModel = target as PlayerViewModel
                val inputModeManager = argument as androidx.compose.ui.input.InputModeManager
                val skipState = viewModel.player.introSkipper.skipStateState
                do {
                    val current = skipState.getValue()
                } while (!skipState.g(current, SkipIntroState.Idle))
                // The controls are hidden only in keyboard input mode. The skip state is reset to
                // Idle in every case.
                if (inputModeManager.inputMode == androidx.compose.ui.input.InputMode.Keyboard) {
                    val touchOverlay = viewModel.controlsVisible
                    do {
                        val current = touchOverlay.getValue()
                    } while (!touchOverlay.g(current, false))
                }
                c0_2.a
            }
            20 -> {
                val viewModel = target as PlayerViewModel
                val version = argument as MediaVersion
                val manager = viewModel.player
                // Playback restarts at the current second with only the version id changed. This
                // branch requires a current playable item; a null value fails the PlaybackSource
                // cast.
                val index = (manager.positionSeconds.getValue() as Number).toInt()
                manager.stopPlayback()
                manager.play(
                    (manager.playableItemState as g1_2).getValue() as PlaybackSource,
                    index, false,
                    version.id,
                    null,
                    null,
                    null,
                )
                val panels = viewModel.panel
                do {
                    val current = panels.getValue()
                } while (!panels.g(current, Panels.None))
                c0_2.a
            }
            21 -> {
                (target as sk.k_2).invoke(argument as ArrayList<*>)
                c0_2.a
            }
            22 -> {
                val viewModel = target as PlayerViewModel
                viewModel.setAspectRatio(argument as VideoAspect)
                val panels = viewModel.panel
                do {
                    val current = panels.getValue()
                } while (!panels.g(current, Panels.None))
                c0_2.a
            }
            23 -> {
                val set = target as h0_2
                val scope = argument as y_2
                val elements = set.b
                val metadata = set.a
                // Metadata holds one word per group of eight slots, and lastIndex is the last word
                // scanned. An array with fewer than two words is skipped.
                val lastIndex = metadata.size - 2
                // Visit each occupied slot of the scatter set.
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var word = metadata[i]
                        // This test skips a whole word when its mask shows that none of its eight
                        // slots is occupied.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 for every word before lastIndex and 7 for the word at
                            // lastIndex. For example, with three metadata words, lastIndex is 1,
                            // so word 0 scans 8 slots and word 1 scans 7.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                // A slot is occupied when its low metadata byte is below 128. Each
                                // slot's byte is tested and then shifted out.
                                if ((word and 0xffL) < 128L) {
                                    scope.A(elements[(i shl 3) + slot])
                                }
                                word = word shr 8
                            }
                            // Only the word at lastIndex has fewer than 8 slots, so this ends the
                            // scan after that word.
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                c0_2.a
            }
            // Returns whatever m_2.b gives for the string argument.
            24 -> (target as m_2).b(argument as String)
            25 -> {
                val value = target as androidx.compose.ui.text.input.TextFieldValue
                val state = argument as a1
                // The state is written only when the selection or composition differs, so equal values cause no update.
                if (value.selection != (state.getValue() as androidx.compose.ui.text.input.TextFieldValue).selection || value.composition != (state.getValue() as androidx.compose.ui.text.input.TextFieldValue).composition) {
                    // A value that differs only in its text is not written back.
                    state.value = value
                }
                c0_2.a
            }
            26 -> {
                val view = target as MPVView
                val loader = argument as MpvPlayerSession
                // Clearing the surface callback first means the pending media is handled only on
                // this first surface creation.
                view.setOnSurfaceCreated(null)
                val media: Media? = loader.pendingMedia
                if (media != null) {
                    // pendingMedia is cleared before loadMedia, so a later call does not load the
                    // same media again.
                    loader.pendingMedia = null
                    loader.loadMedia(media)
                }
                c0_2.a
            }
            27 -> {
                (target as tk.x_2).C = (argument as sk.a_2).a()
                c0_2.a
            }
            28 -> {
                // The result of s3.j is returned, so this branch does not end with c0_2.a.
                val packed = g_2.L((target as s0.f_2).x((argument as sk.a_2).a() as s2.y_2))
                s3.j(packed)
            }
            else -> {
                (target as o0.d_2).d.invoke(argument as s0.b_2)
                c0_2.a
            }
        }
    }
}
