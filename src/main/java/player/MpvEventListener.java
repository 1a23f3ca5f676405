/*
 * Receives mpv's event, property and log callbacks and mostly hands them on to the player. Each
 * forwarding callback builds a coroutine object carrying its data. It passes that object, with the
 * player scope and the main dispatcher, to nn.w_2.u. The work that depends on the property name
 * lives in those objects. Two cases run inline instead: the on_preloaded hook and a plain
 * track-list property change both call loadTracks directly.
 */
package player;

import android.util.Log;

import app.player.PlayerBase;

import dev.jdtech.mpv.MPVLib;

import mpv.MpvCoroutine;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MpvEventListener implements MPVLib.EventObserver, MPVLib.LogObserver {
    public final MpvPlayerSession player;
    public final MutableStateFlow state;
    public final MutableStateFlow logs;

    /**
     * state and logs are only handed on to MpvEndFileCoroutine when a file ends.
     */
    public MpvEventListener(MpvPlayerSession player, MutableStateFlow state, MutableStateFlow logs) {
        this.player = player;
        this.state = state;
        this.logs = logs;
    }

    @Override
    public final void event(int event) {
        MpvPlayerSession player = this.player;
        kotlinx.coroutines.CoroutineScope scope = player.scope;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = nn.f0_2.a;
        nn.w_2.u(scope, sn.m_2.a, new PlaybackEventCollector(event, player, null), 2);
    }

    @Override
    public final void eventEndFile(int reason, int error_code) {
        MpvPlayerSession player = this.player;
        kotlinx.coroutines.CoroutineScope scope = player.scope;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = nn.f0_2.a;
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = sn.m_2.a;
        nn.w_2.u(scope, mainDispatcher, new MpvEndFileCoroutine(player, this.state, this.logs, reason, error_code, null), 2);
    }

    @Override
    public final void eventHook(String name) {
        tk.k_2.f(name, "name");
        MpvPlayerSession player = this.player;
        // on_preloaded runs inline, so tracks are loaded and onPrepared is called before the hook
        // callback returns. If loadTracks throws, onPrepared is skipped and the error is only
        // logged.
        if (name.equals("on_preloaded")) {
            try {
                player.loadTracks();
                player.state.onPrepared();
            } catch (Exception e) {
                Log.e(player.tag, "Failed to initialize tracks before playback", e);
            }
        } else {
            kotlinx.coroutines.CoroutineScope scope = player.scope;
            kotlinx.coroutines.CoroutineDispatcher dispatcher = nn.f0_2.a;
            // Any other hook name goes to a coroutine object together with the player.
            nn.w_2.u(scope, sn.m_2.a, new androidx.lifecycle.r(player, name, null, 9), 2);
        }

    }

    @Override
    public final void eventProperty(String property) {
        tk.k_2.f(property, "property");
        // Only track-list is acted on here; a change to any other property without a value is
        // dropped.
        if (property.equals("track-list")) {
            this.player.loadTracks();
        }

    }

    @Override
    public final void logMessage(String prefix, int level, String text) {
        tk.k_2.f(prefix, "prefix");
        tk.k_2.f(text, "text");
        MpvPlayerSession player = this.player;
        kotlinx.coroutines.CoroutineScope scope = player.scope;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = nn.f0_2.a;
        // The level and text travel to a coroutine object. The prefix is checked but not passed
        // on.
        nn.w_2.u(scope, sn.m_2.a, new androidx.lifecycle.i0_2(player, level, text, null), 2);
    }

    @Override
    public final void eventProperty(String property, double value) {
        tk.k_2.f(property, "property");
        MpvPlayerSession player = this.player;
        kotlinx.coroutines.CoroutineScope scope = player.scope;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = nn.f0_2.a;
        nn.w_2.u(scope, sn.m_2.a, new MpvDoublePropertyUpdate(property, player, value, null), 2);
    }

    @Override
    public final void eventProperty(String property, long value) {
        tk.k_2.f(property, "property");
        MpvPlayerSession player = this.player;
        kotlinx.coroutines.CoroutineScope scope = player.scope;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = nn.f0_2.a;
        nn.w_2.u(scope, sn.m_2.a, new MpvPropertyCoroutine(property, player, value, null), 2);
    }

    @Override
    public final void eventProperty(String property, String value) {
        tk.k_2.f(property, "property");
        tk.k_2.f(value, "value");
        PlayerBase player = this.player;
        kotlinx.coroutines.CoroutineScope scope = player.scope;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = nn.f0_2.a;
        nn.w_2.u(scope, sn.m_2.a, new MpvCoroutine(property, player, value, null, 6), 2);
    }

    @Override
    public final void eventProperty(String property, boolean value) {
        tk.k_2.f(property, "property");
        MpvPlayerSession player = this.player;
        kotlinx.coroutines.CoroutineScope scope = player.scope;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = nn.f0_2.a;
        nn.w_2.u(scope, sn.m_2.a, new MpvBoolPropertyUpdate(property, player, value, null), 2);
    }
}
