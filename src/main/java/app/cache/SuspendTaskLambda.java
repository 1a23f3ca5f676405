/*
 * Packs several unrelated coroutine bodies into one class; kind picks the body and all of them
 * work on the single input object. create copies the lambda with the same input for a new
 * continuation, invoke calls create and then runs invokeSuspend on the copy, and invokeSuspend
 * switches on kind. The bodies cover cache maintenance for a DiskCache, position polling, an mpv
 * screenshot, playlist metadata loading, a last-watched report, a text classification session,
 * showing a target and a repeat task. Each branch completes without suspending and returns
 * fk.c0_2.a or its own result.
 */
package app.cache;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.textclassifier.TextClassificationManager;

import app.playback2.ImageStoreUtil;
import app.playback2.PlaybackReporter2;

import app.player.BasePlayer;

import com.ixvivan.player.models.LocalPlaylistItem;

import dev.jdtech.mpv.MPVLib;

import gk.r;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import kn.v_2;

import lk.i_2;

import playback.LocalPlaybackSource;

import player.MpvLibAccess;
import player.MpvPlayerSession;

import kotlinx.coroutines.flow.MutableStateFlow;

import sk.n_2;

import tk.k_2;

import w0.o_2;
import w0.q;

import w3.t_2;

public final class SuspendTaskLambda
    extends i_2
    implements n_2 {
    /**
     * Held untyped; each branch casts it to the type its kind expects, so kind and input must
     * match.
     */
    public final Object input;
    /**
     * Selects the branch: 0 to 7 have their own cases, and any other value takes the default
     * branch, which create reproduces as 8.
     */
    public final int kind;

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.kind) {
            default: {
                // Each branch first passes the resumed value to vd.e_2.c0 before it touches input.
                vd.e_2.c0(object);
                try {
                    xi.c_2 repeatTask = (xi.c_2) this.input;
                    // Both calls share one try, so a failure in invokeMethod skips F.d(); the
                    // error is logged under tag "c", and the boxed int from Log.e is returned in
                    // place of fk.c0_2.a.
                    repeatTask.H.invokeMethod("onRepeatEvent", null);
                    repeatTask.F.d();
                } catch (Exception e) {
                    int logResult = Log.e("c", "repeatTask", e);
                    return new Integer(logResult);
                }
                return fk.c0_2.a;
            }
            case 7: {
                vd.e_2.c0(object);
                // The input itself is the result of this branch.
                return (wh.g_2) this.input;
            }
            case 6: {
                vd.e_2.c0(object);
                t_2 target = (t_2) this.input;
                target.show();
                return fk.c0_2.a;
            }
            case 5: {
                vd.e_2.c0(object);
                o_2 textState = (o_2) this.input;
                Context context = textState.b;
                q widgetType = textState.c;
                TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
                // Ordinal 0 selects "edittext" and ordinal 1 "textview"; any other constant throws
                // a3.e_2 with 6.
                int ordinal = widgetType.ordinal();
                String widget;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new a3.e_2(6);
                    }
                    widget = "textview";
                } else {
                    widget = "edittext";
                }
                w0.k_2.C();
                // The session is built from the app's package name and the widget string, stored
                // in textState.f and also returned.
                return textState.f = manager.createTextClassificationSession(
                        w0.k_2.k(context.getPackageName(), widget).build());
            }
            case 4: {
                vd.e_2.c0(object);
                // Passes the label and the server id from the reporter's playback data to
                // vd.e_2.h.
                vd.e_2.h("updateLastWatchedDate", ((PlaybackReporter2) this.input).playbackData.getEmbyServerId());
                return fk.c0_2.a;
            }
            case 3: {
                vd.e_2.c0(object);
                LocalPlaybackSource source = (LocalPlaybackSource) this.input;
                Iterable playlists = source.playlists;
                ArrayList items = new ArrayList(r.q(playlists, 10));
                for (LocalPlaylistItem item : (Iterable<LocalPlaylistItem>) playlists) {
                    kotlin.time.Duration duration = null;
                    Double progress = null;
                    // Remote paths skip metadata reading, so their items carry a null duration and
                    // a null progress.
                    if (!files.PathUtils.isRemotePath(item.getFilePath())) {
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        try {
                            retriever.setDataSource(item.getFilePath());
                            String durationText = retriever.extractMetadata(9);
                            if (durationText != null) {
                                // The metadata string is read as milliseconds; when v_2.m0 gives
                                // null, duration stays null.
                                Long millis = v_2.m0(durationText);
                                duration = millis != null
                                        ? ln.a_2.box(a.a_2.o0(millis, kotlin.time.DurationUnit.MILLISECONDS))
                                        : null;
                                if (duration != null && !ln.a_2.d(ln.a_2.raw(duration), 0L)) {
                                    Long lastPlayedPosition = item.getLastPlayedPosition();
                                    // The stored position is read as microseconds and the duration
                                    // as milliseconds, and Duration puts both on one time scale: a
                                    // 120000 ms file with position 30000000 µs gives 30 s of 120
                                    // s, so progress is 25.0.
                                    kotlin.time.Duration position = lastPlayedPosition != null
                                            ? ln.a_2.box(a.a_2.o0(lastPlayedPosition, kotlin.time.DurationUnit.MICROSECONDS))
                                            : null;
                                    // Progress stays null unless duration and position are both
                                    // present and each passes the ln.a_2.d check against 0L.
                                    if (position != null && !ln.a_2.d(ln.a_2.raw(position), 0L)) {
                                        progress = new Double((double) ln.a_2.e(ln.a_2.raw(position))
                                                / ln.a_2.e(ln.a_2.raw(duration)) * 100);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A failing file is only logged; its item is still added below with
                            // whatever was computed before the error.
                            e.printStackTrace();
                        } finally {
                            try {
                                // Release sits in finally, so each retriever is freed even after a
                                // failure.
                                retriever.release();
                            } catch (java.io.IOException ignored) {
                            }
                        }
                    }
                    items.add(com.bumptech.glide.d_2.m(source.context, item.getId(), item.getFilePath(), duration, progress));
                }
                MutableStateFlow state = source.selectedItemState;
                Object current;
                // The retry loop swaps in the new list through compareAndSet, so the whole list
                // replaces the old value in one atomic step even when other writers race it.
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, items));
                return fk.c0_2.a;
            }
            case 2: {
                vd.e_2.c0(object);
                boolean saved = false;
                File photo = null;
                try {
                    MpvPlayerSession session = (MpvPlayerSession) this.input;
                    // Screenshots go to a screenshot folder in the app cache directory, named
                    // after the current time in milliseconds with a .jpg suffix.
                    File dir = new File(session.application.getCacheDir(), "screenshot");
                    dir.mkdirs();
                    photo = new File(dir, System.currentTimeMillis() + ".jpg");
                    String path = photo.getAbsolutePath();
                    k_2.e(path, "getAbsolutePath(...)");
                    String[] command = {"screenshot-to-file", path};
                    MPVLib lib = null;
                    MPVLib current = MpvLibAccess.lib;
                    // The mpv command runs only when MpvLibAccess holds a library and is not
                    // disabled; otherwise nothing is written, but the insert below still runs and
                    // its result is what is returned.
                    if (current != null && !MpvLibAccess.disabled) {
                        lib = current;
                    }
                    if (lib != null) {
                        lib.command(command);
                    }
                    String savedPath = photo.getAbsolutePath();
                    k_2.e(savedPath, "getAbsolutePath(...)");
                    // saved stays false if any step throws, and the branch returns that flag.
                    saved = ImageStoreUtil.insertImageFromFile(session.application, savedPath);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // the temporary screenshot is removed on every path
                    if (photo != null) {
                        try {
                            photo.delete();
                        } catch (Exception e) {
                        }
                    }
                }
                return saved;
            }
            case 1: {
                vd.e_2.c0(object);
                BasePlayer player = (BasePlayer) this.input;
                player.pollPosition();
                return fk.c0_2.a;
            }
            case 0:
        }
        vd.e_2.c0(object);
        DiskCache cache = (DiskCache) this.input;
        synchronized (cache) {
            // Skips all work for a cache that is not yet initialized or is already closed; the
            // whole task holds the cache lock, so it cannot interleave with other synchronized
            // cache calls.
            if (!cache.initialized || cache.closed) {
                return fk.c0_2.a;
            }
            try {
                // keeps the IOException catch legal; trimToSize does not declare it
                if (false) {
                    throw (IOException) null;
                }
                // A failed trim is recorded in trimFailed and does not stop the journal step
                // below.
                cache.trimToSize();
            } catch (IOException e) {
                cache.trimFailed = true;
            }
            try {
                // keeps the IOException catch legal; rebuildJournal does not declare it
                if (false) {
                    throw (IOException) null;
                }
                // The journal is rebuilt only once operationCount reaches 2000: 1999 skips the
                // rebuild and 2000 runs it.
                if (cache.operationCount >= 2000) {
                    cache.rebuildJournal();
                }
            } catch (IOException e) {
                cache.rebuildFailed = true;
                // After a failed rebuild, journal writes go to an Okio blackhole sink wrapped by
                // r.k, so later appends are dropped rather than failing.
                cache.journalWriter = r.k(okio.Okio.blackhole());
            }
        }
        return fk.c0_2.a;
    }

    public SuspendTaskLambda(Object input, kotlin.coroutines.Continuation continuation, int kind) {
        // The 2 matches the two arguments that invoke takes.
        super(2, continuation);
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        // Copies keep input and kind, except the default branch, which fixes kind to 8, so an
        // unknown kind becomes 8 after the first copy.
        switch (this.kind) {
            default: {
                return new SuspendTaskLambda((xi.c_2) this.input, continuation, 8);
            }
            case 7: {
                return new SuspendTaskLambda((wh.g_2) this.input, continuation, 7);
            }
            case 6: {
                return new SuspendTaskLambda((t_2) this.input, continuation, 6);
            }
            case 5: {
                return new SuspendTaskLambda((o_2) this.input, continuation, 5);
            }
            case 4: {
                return new SuspendTaskLambda((PlaybackReporter2) this.input, continuation, 4);
            }
            case 3: {
                return new SuspendTaskLambda((LocalPlaybackSource) this.input, continuation, 3);
            }
            case 2: {
                return new SuspendTaskLambda((MpvPlayerSession) this.input, continuation, 2);
            }
            case 1: {
                return new SuspendTaskLambda((BasePlayer) this.input, continuation, 1);
            }
            case 0:
        }
        return new SuspendTaskLambda((DiskCache) this.input, continuation, 0);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            default: {
                // Every branch does the same thing: a new copy with object2 as its continuation
                // runs invokeSuspend with fk.c0_2.a. The branches differ only in the cast of the
                // first argument, which create ignores.
                object = (SuspendTaskLambda)this.create((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2);
                object2 = fk.c0_2.a;
                return ((SuspendTaskLambda)object).invokeSuspend(object2);
            }
            case 7: {
                object = (SuspendTaskLambda)this.create((wh.g_2)object, (kotlin.coroutines.Continuation)object2);
                object2 = fk.c0_2.a;
                return ((SuspendTaskLambda)object).invokeSuspend(object2);
            }
            case 6: {
                object = (SuspendTaskLambda)this.create((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2);
                object2 = fk.c0_2.a;
                return ((SuspendTaskLambda)object).invokeSuspend(object2);
            }
            case 5: {
                object = (SuspendTaskLambda)this.create((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2);
                object2 = fk.c0_2.a;
                return ((SuspendTaskLambda)object).invokeSuspend(object2);
            }
            case 4: {
                object = (SuspendTaskLambda)this.create((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2);
                object2 = fk.c0_2.a;
                return ((SuspendTaskLambda)object).invokeSuspend(object2);
            }
            case 3: {
                object = (SuspendTaskLambda)this.create((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2);
                object2 = fk.c0_2.a;
                return ((SuspendTaskLambda)object).invokeSuspend(object2);
            }
            case 2: {
                object = (SuspendTaskLambda)this.create((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2);
                object2 = fk.c0_2.a;
                return ((SuspendTaskLambda)object).invokeSuspend(object2);
            }
            case 1: {
                object = (SuspendTaskLambda)this.create((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2);
                object2 = fk.c0_2.a;
                return ((SuspendTaskLambda)object).invokeSuspend(object2);
            }
            case 0:
        }
        object = (SuspendTaskLambda)this.create((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2);
        object2 = fk.c0_2.a;
        return ((SuspendTaskLambda)object).invokeSuspend(object2);
    }
}
