/*
 * Implements the k_2 callback type with one invoke method that runs one of many unrelated lambda
 * bodies, chosen by the integer C fixed at construction. Each branch casts the three captured
 * slots D, E and F, plus the invoke argument, to the types it expects, so the constructor used and
 * the switch id must agree or the casts fail. Branches cover the danmu view and track picking,
 * subtitle import, a bounded store of string sets in preferences, text-field editing, highlight
 * drawing and context menus, scroll and drag velocity handling, lifecycle and registry effects,
 * and painter substitution. Ids 18 to 22 delegate to private helpers, and any id outside 0 to 22
 * falls to the painter branch. One try block around the dispatch rethrows any Throwable unchanged.
 */
package androidx.datastore.core;

import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.lifecycle.LifecycleOwner;

import b6.m_2;

import com.ixvivan.player.models.DandanDanmuTrack;
import com.ixvivan.player.models.DanmuImplementationMode;
import com.ixvivan.player.models.DanmuTrack;
import com.ixvivan.player.models.EmbyDanmuTrack;
import com.ixvivan.player.models.OffDanmuTrack;

import d0.x1_2;

import f3.o0_2;

import app.player.PlayerViewModel;
import app.player.MediaUtils;

import fk.c0_2;

import gk.p_2;

import app.player.ui2.PanelListContent;
import app.player.ui2.DisposeAction;
import app.player.ui2.t0_2;

import j1.a1;
import j1.j1_2;
import j1.w2;

import java.io.File;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import androidx.compose.ui.text.input.TextInputSession;

import kh.h_2;

import l0.d0_2;
import l0.f1_2;
import l0.l0_2;
import l0.q0_2;
import l0.w0_2;

import app.player4.PlayerViewModel2;

import n0.a_2;

import app.jobs2.u_2;
import app.jobs2.x0_2;

import app.core3.k0_2;
import app.core3.y_2;

import playback.MediaItemInfo;

import app.player.task.r;

import q3.l_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import s3.q;

import androidx.navigation.NavHostController;

import sk.k_2;

import tk.s_2;

import v2.e1_2;

import vb.o_2;

import w0.i0_2;
import w0.p0_2;
import w0.s0_2;
import w0.u0_2;

import z.g_2;
import z.h2_2;
import z.t1_2;
import z.v1_2;

public final class j implements k_2 {
    /**
     * Selects which branch of invoke runs and never changes after construction; for example the
     * preferences constructor sets 9, the lifecycle constructor 15 and the scroll constructor 21.
     */
    public final int C;
    /**
     * The slots D, E and F hold whatever the selected branch needs, and their types differ for
     * each value of C; each branch casts them back before use.
     */
    public final Object E;
    public final Object F;
    public final Object D;

    /**
     * Lifecycle constructor for branch 15: the callback is stored in D, not in the first slot,
     * which matches where branch 15 reads it back.
     */
    public j(LifecycleOwner owner, androidx.lifecycle.compose.LifecycleResumePauseEffectScope observerFactory, k_2 callback) {
        C = 15;
        E = owner;
        F = observerFactory;
        D = callback;
    }

    /**
     * Positional constructor: the first three arguments go to D, E and F in that order, and
     * switchId picks the branch.
     */
    public j(Object first, Object second, Object third, int switchId) {
        C = switchId;
        D = first;
        E = second;
        F = third;
    }

    /**
     * Differs from the positional constructor in slot order: the k_2 argument lands in D and the
     * first argument in E, so branches built this way read the callback from D.
     */
    public j(Object second, k_2 callback, Object third, int switchId) {
        C = switchId;
        E = second;
        D = callback;
        F = third;
    }

    /**
     * Preferences constructor for branch 9; the h_2 argument is not kept, and branch 9 reaches h_2
     * only through its static members.
     */
    public j(h_2 store, String value, String keyName, Preferences.Key key) {
        C = 9;
        D = value;
        E = keyName;
        F = key;
    }

    /**
     * Scroll constructor for branch 21; the h2_2 argument is discarded, and the job goes to E,
     * where h() reads it.
     */
    public j(g_2 node, h2_2 unused, x0_2 job, t1_2 scrollScope) {
        C = 21;
        D = node;
        E = job;
        F = scrollScope;
    }

    /**
     * Branch 18 runs v.d_2.o on the pointer scope first, then asks v.AnimationTarget.a for a
     * target from the scope's current value. Only when tk.k_2.b reports that the target and the
     * current value differ does it write the target to both states, set the scope's i flag to
     * false, call d.a() and raise changed.C, which the caller holds as a shared flag.
     */
    private final Object c(Object valueObj) {
        v.AnimationTarget gestureState = (v.AnimationTarget) D;
        v.k_2 anchorState = (v.k_2) E;
        s_2 changed = (s_2) F;
        v.i_2 pointerInputScope = (v.i_2) valueObj;
        v.d_2.o(pointerInputScope, gestureState.c);
        j1_2 currentState = pointerInputScope.e;
        Object target = v.AnimationTarget.a(gestureState, currentState.getValue());
        if (!tk.k_2.b(target, currentState.getValue())) {
            gestureState.c.D.setValue(target);
            anchorState.D.setValue(target);
            pointerInputScope.i.setValue(Boolean.FALSE);
            pointerInputScope.d.a();
            changed.C = true;
        }
        return c0_2.a;
    }

    /**
     * Branch 19 passes a pointer change to cursorController.o with the change's position c, but
     * only when textFieldState.j() holds, the text is non-empty and a layout proxy with a non-null
     * d() exists. In that case the change's a() is called and consumed.C is set; otherwise both
     * are left untouched.
     */
    private final Object f(Object valueObj) {
        o_2 cursorController = (o_2) D;
        sf.f_2 adjustment = (sf.f_2) E;
        s_2 consumed = (s_2) F;
        o2.s_2 change = (o2.s_2) valueObj;
        long position = change.c;
        p0_2 textFieldState = (p0_2) cursorController.F;
        l0_2 layoutProxy;
        boolean handled;
        // layoutProxy is assigned inside the && chain, so it is read only after the earlier checks
        // pass; an empty text stops the chain before the layout is touched.
        if (textFieldState.j() && textFieldState.m().a.D.length() != 0
                && (layoutProxy = textFieldState.d) != null && layoutProxy.d() != null) {
            cursorController.o(textFieldState.m(), position, false, adjustment);
            handled = true;
        } else {
            handled = false;
        }
        if (handled) {
            change.a();
            consumed.C = true;
        }
        return c0_2.a;
    }

    /**
     * Branch 20 fills a text context menu in a fixed order: separator, cut, copy, paste, select
     * all, autofill on API 26 and above, then separator. Cut, copy and paste each wrap an i0_2
     * action in an r launcher on coroutineScope and an s8.f_2 handler, and every handler is built
     * even when its item is left out.
     */
    private final Object g(Object valueObj) {
        p0_2 textFieldState = (p0_2) D;
        u_2 coroutineScope = (u_2) E;
        Context context = (Context) F;
        a_2 menuBuilder = (a_2) valueObj;
        s.c0_2 items = menuBuilder.a;
        // The same separator object is added at the start and at the end, so the list is bracketed
        // even when no action qualifies.
        o0.f_2 separator = o0.f_2.b;
        items.a(separator);
        Resources resources = context.getResources();

        boolean collapsed = o0_2.c(textFieldState.m().b);
        // Cut needs both a selection that o0_2.c does not report and the flag in textFieldState.l;
        // copy below checks only the selection, so without that flag a selection offers copy but
        // not cut.
        boolean canCut = !collapsed && ((Boolean) textFieldState.l.getValue()).booleanValue();
        i0_2 cutAction = new i0_2(textFieldState, null, 1);
        r cutLauncher = new r(coroutineScope, cutAction);
        s8.f_2 onCut = new s8.f_2(9, cutLauncher, null);
        if (canCut) {
            String label = resources.getString(android.R.string.cut);
            items.a(new o0.d_2(o0.e_2.a, label, android.R.attr.actionModeCutDrawable, onCut));
        }

        boolean selectionCollapsed = o0_2.c(textFieldState.m().b);
        i0_2 copyAction = new i0_2(textFieldState, null, 2);
        r copyLauncher = new r(coroutineScope, copyAction);
        s8.f_2 onCopy = new s8.f_2(9, copyLauncher, null);
        if (!selectionCollapsed) {
            String label = resources.getString(android.R.string.copy);
            items.a(new o0.d_2(o0.e_2.b, label, android.R.attr.actionModeCopyDrawable, onCopy));
        }

        e1_2 clipEntry;
        boolean canPaste = ((Boolean) textFieldState.l.getValue()).booleanValue()
                && (clipEntry = (e1_2) textFieldState.w.getValue()) != null
                && clipEntry.a.getDescription().hasMimeType("text/*");
        i0_2 pasteAction = new i0_2(textFieldState, null, 3);
        r pasteLauncher = new r(coroutineScope, pasteAction);
        s8.f_2 onPaste = new s8.f_2(9, pasteLauncher, null);
        if (canPaste) {
            String label = resources.getString(android.R.string.paste);
            items.a(new o0.d_2(o0.e_2.c, label, android.R.attr.actionModePasteDrawable, onPaste));
        }

        // Select all is added unless o0_2.d of the selection equals the text length; for a
        // five-character text a value of 5 hides it and any other value shows it. Unlike cut and
        // paste it ignores the l flag.
        boolean canSelectAll = o0_2.d(textFieldState.m().b) != textFieldState.m().a.D.length();
        s0_2 selectAllAction = new s0_2(textFieldState, 0);
        s0_2 selectAllHandler = new s0_2(textFieldState, 1);
        // Select all is wired with two s0_2 objects, modes 1 and 0, instead of a coroutine
        // launcher.
        s8.f_2 onSelectAll = new s8.f_2(9, selectAllHandler, selectAllAction);
        if (canSelectAll) {
            String label = resources.getString(android.R.string.selectAll);
            items.a(new o0.d_2(o0.e_2.d, label, android.R.attr.actionModeSelectAllDrawable, onSelectAll));
        }

        // Autofill is considered only on API 26 and above, and only when the l flag holds and
        // o0_2.c does report the selection, the opposite of the test used for cut. Its id, label
        // resource and icon come from the C, D and E of the q0_2.Autofill constant.
        if (Build.VERSION.SDK_INT >= 26) {
            q0_2 autofill = q0_2.Autofill;
            boolean canAutofill = ((Boolean) textFieldState.l.getValue()).booleanValue()
                    && o0_2.c(textFieldState.m().b);
            s0_2 autofillAction = new s0_2(textFieldState, 2);
            s8.f_2 onAutofill = new s8.f_2(9, autofillAction, null);
            if (canAutofill) {
                Object itemId = autofill.C;
                String label = resources.getString(autofill.D);
                int icon = autofill.E;
                items.a(new o0.d_2(itemId, label, icon, onAutofill));
            }
        }
        items.a(separator);
        return c0_2.a;
    }

    /**
     * Branch 21 applies a scroll delta through the target logic and checks how much was taken. The
     * delta's sign flips when scrollNode.S is false, and the result is multiplied by the same
     * direction afterwards, so it can be compared with the raw delta.
     */
    private final Object h(Object valueObj) {
        g_2 scrollNode = (g_2) D;
        x0_2 job = (x0_2) E;
        t1_2 scrollScope = (t1_2) F;
        float delta = (Float) valueObj;
        float direction = scrollNode.S ? 1.0F : -1.0F;
        float scaledDelta = direction * delta;
        v1_2 scrollLogic = scrollNode.R;
        long offset = scrollLogic.e(scrollLogic.h(scaledDelta));
        v1_2 targetLogic = scrollScope.a;
        float consumed = scrollLogic.g(scrollLogic.e(targetLogic.c(targetLogic.k, offset, 1))) * direction;
        // Only magnitudes are compared, so a delta of -10 with -10 consumed passes, while 4.0
        // consumed for a delta of 10.0 fails with a message ending "(4.0 < 10.0)".
        if (Math.abs(consumed) < Math.abs(delta)) {
            String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")";
            CancellationException cancellation = new CancellationException(message);
            cancellation.initCause(null);
            // The exception is handed to job.g rather than thrown, so this method still returns
            // c0_2.a.
            job.g(cancellation);
        }
        return c0_2.a;
    }

    /**
     * Branch 22 feeds the pointer change into velocityTracker and obtains a maximum from
     * u2.f_2.x(pointerNode).b0.e(). It passes each axis of that maximum to the matching axis
     * tracker's b to get the velocity, resets both axis trackers and the tracker's a field, and,
     * if dragNode holds a channel in W, sends the result wrapped in z.o_2.
     */
    private final Object j(Object valueObj) {
        m_2 velocityTracker = (m_2) D;
        p2.c_2 yTracker = (p2.c_2) velocityTracker.c;
        p2.c_2 xTracker = (p2.c_2) velocityTracker.b;
        y_2 layoutNode = (y_2) E;
        z.i0_2 dragNode = (z.i0_2) F;
        qp.a_2.g(velocityTracker, (o2.s_2) valueObj, 0L);
        k0_2 pointerNode = (k0_2) layoutNode;
        float maxVelocity = u2.f_2.x(pointerNode).b0.e();
        // The same maximum fills both axes, so a maximum of 8000 gives 8000 for x and 8000 for y.
        long maximum = td.a_2.d(maxVelocity, maxVelocity);
        float maximumX = q.b(maximum);
        // A zero, negative or NaN maximum leads to r2.a_2.b with the specified value in the
        // message; NaN fails as well, because any comparison with NaN is false.
        if (!(maximumX > 0.0F) || !(q.c(maximum) > 0.0F)) {
            r2.a_2.b("maximumVelocity should be a positive value. You specified=" + q.g(maximum));
        }
        long velocity = td.a_2.d(xTracker.b(q.b(maximum)), yTracker.b(q.c(maximum)));
        // reset both trackers
        p_2.k0(xTracker.d, null);
        // The reset runs before the channel check, so it happens even when W is null.
        xTracker.e = 0;
        p_2.k0(yTracker.d, null);
        yTracker.e = 0;
        velocityTracker.a = 0L;
        pn.u_2 channel = dragNode.W;
        if (channel != null) {
            // A NaN component becomes 0, so a velocity of (NaN, 120) is sent as (0, 120).
            long finalVelocity = td.a_2.d(Float.isNaN(q.b(velocity)) ? 0.0F : q.b(velocity),
                    !Float.isNaN(q.c(velocity)) ? q.c(velocity) : 0.0F);
            channel.k(new z.o_2(finalVelocity));
        }
        return c0_2.a;
    }

    /**
     * Dispatches on C: ids 0 to 17 run inline, 18 to 22 call the private helpers, and every other
     * id takes the painter branch. Most branches return c0_2.a, while branches 0, 2, 7, 9, 15, 16,
     * 17 and the default return the value they compute.
     */
    @Override  // sk.k_2
    public final Object invoke(Object arg) {
        // The try covers every branch, and the catch hands each Throwable to rethrow$, so
        // exceptions leave unchanged and unwrapped.
        try {
            switch (C) {
                // Branch 0 forwards the three slots and the argument, cast to Throwable, to
                // SimpleActors.a and returns its result.
                case 0:
                    return SimpleActors.a((k_2) D, E, (sk.n_2) F, (Throwable) arg);
                // Branch 1 hands the receiver only to tk.k_2.f together with its parameter name;
                // onDone, the callback and the state go to gi.f_2.f.
                case 1: {
                    sk.a_2 onDone = (sk.a_2) E;
                    k_2 callback = (k_2) D;
                    a1 state = (a1) F;
                    tk.k_2.f((androidx.compose.foundation.text.KeyboardActionScope) arg, "$this$KeyboardActions");
                    gi.f_2.f(onDone, callback, state);
                    return c0_2.a;
                }
                // Branch 2 builds the danmu view for a Context. The configured implementation mode
                // chooses between the View-based and the surface-based class, and the one object
                // created serves both as the DanmuApi configured here and as the VideoPlayer whose
                // show() is called.
                case 2: {
                    PlayerViewModel viewModel = (PlayerViewModel) D;
                    parser.ParseListener parseListener = (parser.ParseListener) E;
                    a1 viewState = (a1) F;
                    Context context = (Context) arg;
                    tk.k_2.f(context, "it");
                    danmu.DanmuApi danmakuView;
                    engine.VideoPlayer danmakuController;
                    // Only DanmuImplementationMode.View yields the View-based class; every other
                    // mode value yields the surface-based class.
                    if (viewModel.getPlayerConfig().getDanmuConfig().getDanmuImplementationMode() == DanmuImplementationMode.View) {
                        danmu.DanmuView viewImpl = new danmu.DanmuView(context);
                        danmakuView = viewImpl;
                        danmakuController = viewImpl;
                    } else {
                        danmu.DanmuSurfaceView surfaceImpl = new danmu.DanmuSurfaceView(context);
                        danmakuView = surfaceImpl;
                        danmakuController = surfaceImpl;
                    }
                    // The new view is written to viewState before the listener, timer and config
                    // are applied, and the same object is returned.
                    viewState.setValue(danmakuView);
                    danmakuView.setParseListener(parseListener);
                    danmakuView.setTimer(viewModel.getPlayer().getDanmuManager().getPlaybackState());
                    danmakuView.initDanmu(viewModel.getPlayerConfig().getDanmuConfig());
                    danmakuController.show();
                    return danmakuView;
                }
                // Branch 3 adds one lazy-list item for each element of the list that itemsState
                // holds when the call runs. Keys are null, and ListIndexAccessor and t0_2 receive
                // the same List object whose size was counted.
                case 3: {
                    androidx.compose.runtime.State itemsState = (androidx.compose.runtime.State) D;
                    NavHostController itemHandler = (NavHostController) E;
                    PlayerViewModel viewModel = (PlayerViewModel) F;
                    androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                    tk.k_2.f(listScope, "$this$LazyColumn");
                    List items = (List) itemsState.getValue();
                    int size = items.size();
                    app.player.ui2.ListIndexAccessor contentType = new app.player.ui2.ListIndexAccessor(items, 0);
                    t0_2 itemContent = new t0_2(items, itemHandler, viewModel, 0);
                    listScope.items(size, null, contentType, new r1.c_2(802480018, itemContent, true));
                    return c0_2.a;
                }
                // Branch 4 handles a track pick by index. A pick counts only when there are at
                // least two tracks and the index is in range: with three tracks index 2 is
                // applied, while with one track even index 0 falls through to the reload path.
                case 4: {
                    PlayerViewModel viewModel = (PlayerViewModel) D;
                    w2 tracksState = (w2) E;
                    w2 reloadState = (w2) F;
                    int index = (Integer) arg;
                    if (((List) tracksState.getValue()).size() > 1 && index >= 0
                            && index < ((List) tracksState.getValue()).size()) {
                        DanmuTrack track = (DanmuTrack) ((List) tracksState.getValue()).get(index);
                        viewModel.getPlayer().getDanmuManager().setSearchKeyword(track);
                        // The source set depends on the track's class. A track of none of the
                        // three handled classes only gets its search keyword set, and only the
                        // third class passes its own source string, while the other two pass null.
                        if (track instanceof OffDanmuTrack) {
                            app.playback2.DanmuSourceStoreKt.setSource(viewModel.getPlayer().getDanmuManager(), app.player.PlaybackEngine.OFF, null);
                        } else if (track instanceof DandanDanmuTrack) {
                            app.playback2.DanmuSourceStoreKt.setSource(viewModel.getPlayer().getDanmuManager(), app.player.PlaybackEngine.DANDAN, null);
                        } else if (track instanceof EmbyDanmuTrack) {
                            app.playback2.DanmuAnimeDetailsViewModel player = viewModel.getPlayer().getDanmuManager();
                            String source = ((EmbyDanmuTrack) track).getSource();
                            app.playback2.DanmuSourceStoreKt.setSource(player, app.player.PlaybackEngine.EMBY, source);
                        }
                    } else if ((Boolean) reloadState.getValue()) {
                        // Without a valid pick, a reload happens only when reloadState is true and
                        // both the play URL and the current progress are non-null; otherwise
                        // nothing changes.
                        app.playback2.DanmuAnimeDetailsViewModel player = viewModel.getPlayer().getDanmuManager();
                        String mediaId = player.getPlayUrl();
                        if (mediaId != null) {
                            MediaItemInfo media = player.getCurrentProgress();
                            if (media != null) {
                                player.startDanmuLoad(mediaId, media, player.getLastPlayableItem());
                            }
                        }
                    }
                    return c0_2.a;
                }
                // Branch 5 lays out a header item, one row for each element of the list in
                // itemsState, and the hi.u_2.t footer; a null list yields no rows but still gets
                // the header and footer.
                case 5: {
                    sk.a_2 onClick = (sk.a_2) D;
                    w2 itemsState = (w2) E;
                    PlayerViewModel viewModel = (PlayerViewModel) F;
                    androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                    tk.k_2.f(listScope, "$this$LazyColumn");
                    g1.s_2 header = new g1.s_2(onClick, 1);
                    f0.i_2.n(listScope, new r1.c_2(1371247546, header, true));
                    List items = (List) itemsState.getValue();
                    int count = items != null ? items.size() : 0;
                    PanelListContent row = new PanelListContent(viewModel, itemsState, 0);
                    r1.c_2 rowContent = new r1.c_2(1921692163, row, true);
                    listScope.items(count, null, f0.u_2.C, rowContent);
                    f0.i_2.n(listScope, hi.u_2.t);
                    return c0_2.a;
                }
                // Branch 6 handles a tap. When seekState is 0, every tap goes to the toggle path.
                // Otherwise the tap's x, read as float bits from the high 32 bits of tapOffset.a,
                // is compared with thirds of the int in the high 32 bits of hi.u_2.C(sizeState),
                // using integer division: for 1080 the bounds are 360 and 720, so x 200 calls
                // hi.u_2.A, x 900 calls hi.u_2.B, and x 500 or exactly 360 toggles.
                case 6: {
                    PlayerViewModel viewModel = (PlayerViewModel) D;
                    a1 seekState = (a1) E;
                    a1 sizeState = (a1) F;
                    b2.b_2 tapOffset = (b2.b_2) arg;
                    // left third seeks back, right third seeks forward, middle toggles the controls
                    if (((Number) seekState.getValue()).intValue() != 0
                            && Float.intBitsToFloat((int) (tapOffset.a >> 32)) < (int) (hi.u_2.C(sizeState) >> 32) / 3) {
                        hi.u_2.A(viewModel, seekState);
                    } else if (((Number) seekState.getValue()).intValue() != 0
                            && Float.intBitsToFloat((int) (tapOffset.a >> 32)) > (int) (hi.u_2.C(sizeState) >> 32) / 3 * 2) {
                        hi.u_2.B(viewModel, seekState);
                    } else {
                        MutableStateFlow visibleFlow = viewModel.controlsVisible;
                        Object currentVisible;
                        // Both loops retry compareAndSet until it succeeds; the first writes the
                        // negation of controlsVisible, the second sets the getPendingSeek flow to
                        // 0, so every toggle also clears it.
                        do {
                            currentVisible = visibleFlow.getValue();
                        } while (!visibleFlow.compareAndSet(currentVisible, !(Boolean) viewModel.controlsVisible.getValue()));
                        MutableStateFlow counterFlow = viewModel.getPendingSeek();
                        Object currentCount;
                        do {
                            currentCount = counterFlow.getValue();
                        } while (!counterFlow.compareAndSet(currentCount, 0));
                    }
                    return c0_2.a;
                }
                // Branch 7 hands the receiver to tk.k_2.f and returns a DisposeAction of mode 0
                // built from the view model, the scroll state and the state holder; nothing else
                // happens at setup.
                case 7: {
                    PlayerViewModel viewModel = (PlayerViewModel) D;
                    androidx.compose.foundation.ScrollState lifecycleState = (androidx.compose.foundation.ScrollState) E;
                    a1 state = (a1) F;
                    tk.k_2.f((androidx.compose.runtime.DisposableEffectScope) arg, "$this$DisposableEffect");
                    return new DisposeAction(viewModel, lifecycleState, state, 0);
                }
                // Branch 8 handles an ActivityResult for an external subtitle file.
                case 8: {
                    PlayerViewModel viewModel = (PlayerViewModel) D;
                    sk.a_2 onFinished = (sk.a_2) E;
                    Context context = (Context) F;
                    androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) arg;
                    tk.k_2.f(result, "result");
                    // Only RESULT_OK, which is -1, together with a data URI copies the file into
                    // the external subtitle directory, and only a PlayerViewModel2 then adds it as
                    // a subtitle.
                    if (result.getResultCode() == -1) {
                        try {
                            Intent intent = result.getData();
                            Uri data = intent != null ? intent.getData() : null;
                            if (data != null) {
                                File file = MediaUtils.copyUriToFile(data, context, tracks.TrackUtils.INSTANCE.externalSubtitleDir(context));
                                if (file != null) {
                                    PlayerViewModel2 fileViewModel = viewModel instanceof PlayerViewModel2 ? (PlayerViewModel2) viewModel : null;
                                    if (fileViewModel != null) {
                                        fileViewModel.getPlayer().addSubtitle(file, true);
                                    }
                                }
                            }
                        } catch (Exception exception) {
                            // Any exception while copying or adding is printed and swallowed, so
                            // the steps after the try still run.
                            exception.printStackTrace();
                        }
                    }
                    // stopPlayback and onFinished run on every path, including a cancelled result
                    // or a failed copy.
                    viewModel.stopPlayback();
                    onFinished.a();
                    return c0_2.a;
                }
                // Branch 9 edits preferences that hold string sets. The value is put into the set
                // under key, a value already stored elsewhere is moved rather than duplicated, a
                // counter under h_2.c tracks the new values added, and the newest value is
                // remembered under h_2.d. All edits go to the MutablePreferences argument, and the
                // branch returns null.
                case 9: {
                    String value = (String) D;
                    String keyName = (String) E;
                    Preferences.Key key = (Preferences.Key) F;
                    MutablePreferences preferences = (MutablePreferences) arg;
                    Long zero = 0L;
                    Preferences.Key countKey = h_2.c;
                    Preferences.Key lastKey = h_2.d;
                    String evictedKeyName = "";
                    // A value counts as known when it equals the last stored value or h_2.c finds
                    // a set key holding it. If it equals the last value but no set holds it,
                    // neither branch below writes anything.
                    if (((String) ch.e_2.a(preferences, lastKey, "")).equals(value) || h_2.c(preferences, value) != null) {
                        Preferences.Key currentKey = h_2.c(preferences, value);
                        // A known value moves only when its current set's key name differs from
                        // keyName; if it already sits under that name, nothing is written.
                        if (currentKey != null && !currentKey.getName().equals(keyName)) {
                            // move the value from its current set to the requested one
                            Preferences.Key previousKey = h_2.c(preferences, value);
                            if (previousKey != null) {
                                HashSet previousSet = new HashSet<>((Collection) ch.e_2.a(preferences, previousKey,
                                        new HashSet<>()));
                                // Removing the value may empty the old set, and an empty set is
                                // removed from the map rather than stored.
                                previousSet.remove(value);
                                if (previousSet.isEmpty()) {
                                    preferences.remove(previousKey);
                                } else {
                                    preferences.set(previousKey, previousSet);
                                }
                            }
                            HashSet targetSet = new HashSet<>((Collection) ch.e_2.a(preferences, key, new HashSet<>()));
                            targetSet.add(value);
                            preferences.set(key, targetSet);
                        }
                    } else {
                        // New values take this path; a counter that is not yet stored reads as 0.
                        long count = (Long) ch.e_2.a(preferences, countKey, zero);
                        // Eviction triggers only when the counter is exactly 29, so starting from
                        // 0 the stored count climbs to 29 and then stays there: 29 drops to 28
                        // after an eviction and is written back as 29 after the add.
                        if (count + 1L == 30L) {
                            // at the limit: drop the smallest stored value across all sets
                            long currentCount = (Long) ch.e_2.a(preferences, countKey, zero);
                            Set evictedSet = new HashSet<>();
                            String smallest = null;
                            // Every Set-valued entry is scanned, not only the one under key, and
                            // String.compareTo decides which string is smallest, so "10" is
                            // evicted before "9"; on a tie the first one found is kept.
                            for (Map.Entry entry : preferences.asMap().entrySet()) {
                                if (entry.getValue() instanceof Set) {
                                    Set entries = (Set) entry.getValue();
                                    for (String candidate : (Set<String>) entries) {
                                        if (smallest != null && smallest.compareTo(candidate) <= 0) {
                                            continue;
                                        }
                                        evictedKeyName = ((Preferences.Key) entry.getKey()).getName();
                                        smallest = candidate;
                                        evictedSet = entries;
                                    }
                                }
                            }
                            // The removal works on a copy, and the result is written back under a
                            // string-set key rebuilt from the entry's name; unlike the move path,
                            // an emptied set is stored rather than removed.
                            HashSet trimmedSet = new HashSet<>(evictedSet);
                            trimmedSet.remove(smallest);
                            preferences.set(PreferencesKeys.stringSetKey(evictedKeyName), trimmedSet);
                            // currentCount re-reads the counter that count was read from, so count
                            // ends one below its stored value before the add.
                            count = currentCount - 1L;
                            preferences.set(countKey, count);
                        }
                        HashSet targetSet = new HashSet<>((Collection) ch.e_2.a(preferences, key, new HashSet<>()));
                        targetSet.add(value);
                        preferences.set(key, targetSet);
                        // The count rises by one. A value already stored in any set takes the move
                        // path above instead, so it is not counted twice.
                        preferences.set(countKey, count + 1L);
                        // Only new values update the last value; a move leaves it unchanged.
                        preferences.set(lastKey, value);
                    }
                    return null;
                }
                // Branch 10 stores the new field value, then compares the previously held text
                // with the new text before overwriting textState, because the comparison needs the
                // old text. onTextChange fires only when they differ, so a change with identical
                // text is not reported.
                case 10: {
                    k_2 onTextChange = (k_2) D;
                    a1 fieldValueState = (a1) E;
                    a1 textState = (a1) F;
                    androidx.compose.ui.text.input.TextFieldValue newValue = (androidx.compose.ui.text.input.TextFieldValue) arg;
                    fieldValueState.setValue(newValue);
                    boolean unchanged = tk.k_2.b((String) textState.getValue(), newValue.getText());
                    androidx.compose.ui.text.AnnotatedString text = newValue.getAnnotatedString();
                    textState.setValue(text.getText());
                    if (!unchanged) {
                        onTextChange.invoke(text.getText());
                    }
                    return c0_2.a;
                }
                // Branch 11 draws one highlight and then the field's text. The range chosen is the
                // selection from textState.A unless o0_2.c reports it, else the composition from
                // textState.B unless reported, else the selection of fieldValue. Both ends pass
                // through offsetMapping.b, and nothing is highlighted when they map to the same
                // offset; without a layout result nothing is drawn at all.
                case 11: {
                    l0_2 textState = (l0_2) D;
                    w0.p0_2.Value fieldValue = (w0.p0_2.Value) E;
                    k3.p_2 offsetMapping = (k3.p_2) F;
                    e2.d_2 drawScope = (e2.d_2) arg;
                    f1_2 layoutResult = textState.d();
                    if (layoutResult != null) {
                        c2.q canvas = drawScope.d0().s();
                        long selection = ((o0_2) textState.A.getValue()).a;
                        long composition = ((o0_2) textState.B.getValue()).a;
                        f3.TextLayoutShell textLayout = layoutResult.a;
                        f3.p_2 paragraph = textLayout.b;
                        f3.k0_2 layoutInput = textLayout.a;
                        c2.g_2 highlightPaint = textState.y;
                        long highlightColor = textState.z;
                        if (!o0_2.c(selection)) {
                            highlightPaint.i(highlightColor);
                            int start = offsetMapping.b(o0_2.f(selection));
                            int end = offsetMapping.b(o0_2.e(selection));
                            if (start != end) {
                                canvas.a(textLayout.i(start, end), highlightPaint);
                            }
                        } else if (!o0_2.c(composition)) {
                            // The composition highlight takes its color from the text style rather
                            // than textState.z: a color value of 16 falls back to c2.s_2.b, and
                            // c2.s_2.d of the base color is scaled by 0.2, so 1.0 becomes 0.2.
                            long textColor = layoutInput.b.b();
                            c2.s_2 boxedColor = new c2.s_2(textColor);
                            if (textColor == 16L) {
                                boxedColor = null;
                            }
                            long baseColor;
                            if (boxedColor != null) {
                                baseColor = boxedColor.a;
                            } else {
                                baseColor = c2.s_2.b;
                            }
                            highlightPaint.i(c2.s_2.b(baseColor, c2.s_2.d(baseColor) * 0.2F));
                            int start = offsetMapping.b(o0_2.f(composition));
                            int end = offsetMapping.b(o0_2.e(composition));
                            if (start != end) {
                                canvas.a(textLayout.i(start, end), highlightPaint);
                            }
                        } else if (!o0_2.c(fieldValue.b)) {
                            highlightPaint.i(highlightColor);
                            long fieldSelection = fieldValue.b;
                            int start = offsetMapping.b(o0_2.f(fieldSelection));
                            int end = offsetMapping.b(o0_2.e(fieldSelection));
                            if (start != end) {
                                canvas.a(textLayout.i(start, end), highlightPaint);
                            }
                        }
                        // Clipping applies only when textLayout.d() holds and the layout input's f
                        // is not 3.
                        boolean clipText = textLayout.d() && layoutInput.f != 3;
                        if (clipText) {
                            long size = textLayout.c;
                            // Each 32-bit half of size is taken as an int, widened to float and
                            // packed back, so halves 300 and 40 become the float bits of 300.0 and
                            // 40.0; the rectangle starts at 0.
                            b2.c_2 bounds = qp.a_2.c(0L,
                                    (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                    | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
                            // canvas.f() runs before clipping to bounds, and the finally block
                            // calls canvas.q() exactly when this branch ran, so the two calls stay
                            // paired even when drawing throws.
                            canvas.f();
                            c2.q.d(canvas, bounds);
                        }
                        f3.g0_2 spanStyle = layoutInput.b.a;
                        l_2 rawDecoration = spanStyle.m;
                        q3.o_2 textForeground = spanStyle.a;
                        // A null decoration, shadow or draw style falls back to l_2.b, c2.l0_2.d
                        // or e2.g_2.a, so the paragraph draw calls never receive null for them.
                        l_2 decoration = rawDecoration == null ? l_2.b : rawDecoration;
                        c2.l0_2 rawShadow = spanStyle.n;
                        c2.l0_2 shadow = rawShadow == null ? c2.l0_2.d : rawShadow;
                        e2.e_2 rawDrawStyle = spanStyle.p;
                        e2.e_2 drawStyle = rawDrawStyle == null ? e2.g_2.a : rawDrawStyle;
                        try {
                            c2.o_2 brush = textForeground.c();
                            q3.n_2 unspecified = q3.n_2.a;
                            // When the foreground yields a brush, the brush path runs with the
                            // foreground's a() as factor, or 1.0 when the foreground is q3.n_2.a;
                            // otherwise a plain color is used, c2.s_2.b in that same case.
                            if (brush != null) {
                                f3.p_2.j(paragraph, canvas, brush,
                                        textForeground != unspecified ? textForeground.a() : 1.0F,
                                        shadow, decoration, drawStyle);
                            } else {
                                long color;
                                if (textForeground != unspecified) {
                                    color = textForeground.b();
                                } else {
                                    color = c2.s_2.b;
                                }
                                f3.p_2.i(paragraph, canvas, color, shadow, decoration, drawStyle);
                            }
                        } finally {
                            if (clipText) {
                                canvas.q();
                            }
                        }
                    }
                    return c0_2.a;
                }
                // Branch 12 runs the commands through editProcessor.j, pushes the result to the
                // input session when sessionRef holds one, and then reports it through
                // onValueChange; without a session the value is still reported.
                case 12: {
                    u0.i_2 editProcessor = (u0.i_2) E;
                    k_2 onValueChange = (k_2) D;
                    kotlin.jvm.internal.Ref.ObjectRef sessionRef = (kotlin.jvm.internal.Ref.ObjectRef) F;
                    List commands = (List) arg;
                    TextInputSession session = (TextInputSession) sessionRef.element;
                    androidx.compose.ui.text.input.TextFieldValue newValue = editProcessor.j(commands);
                    if (session != null) {
                        session.updateState(null, newValue);
                    }
                    onValueChange.invoke(newValue);
                    return c0_2.a;
                }
                // Branch 13 maps a key command to an edit through the ordinal table in w0_2. Many
                // cases clear edit.e.a and act only on non-empty text. Each of cases 31 to 44
                // repeats one of cases 6 to 19 and then calls edit.p(); cases 48 and 49 do
                // nothing, and an unknown case throws a3.e_2.
                case 13: {
                    d0_2 command = (d0_2) D;
                    l0.x0_2 input = (l0.x0_2) E;
                    s_2 handled = (s_2) F;
                    w0.g0_2 edit = (w0.g0_2) arg;
                    switch (w0_2.$SwitchMap$l0$d0_2[command.ordinal()]) {
                        case 1:
                            input.b.d(false);
                            break;
                        case 2:
                            input.b.o();
                            break;
                        case 3:
                            input.b.f();
                            break;
                        // When o0_2.c reports edit.f, edit.i() runs; otherwise edit.q gets one
                        // offset twice, from o0_2.f when edit.f() holds and from o0_2.e when it
                        // does not. Case 5 swaps each choice, using m() and the opposite end.
                        case 4:
                            edit.e.a = null;
                            if (edit.g.D.length() > 0) {
                                if (o0_2.c(edit.f)) {
                                    edit.i();
                                    break;
                                }
                                if (edit.f()) {
                                    int start = o0_2.f(edit.f);
                                    edit.q(start, start);
                                    break;
                                }
                                int end = o0_2.e(edit.f);
                                edit.q(end, end);
                            }
                            break;
                        case 5:
                            edit.e.a = null;
                            if (edit.g.D.length() > 0) {
                                if (o0_2.c(edit.f)) {
                                    edit.m();
                                    break;
                                }
                                if (edit.f()) {
                                    int end = o0_2.e(edit.f);
                                    edit.q(end, end);
                                    break;
                                }
                                int start = o0_2.f(edit.f);
                                edit.q(start, start);
                            }
                            break;
                        // Case 6 takes edit.e() when edit.f() holds and edit.d() otherwise, and
                        // case 7 does the reverse; a null offset skips edit.q. The inner clear and
                        // length check repeat the outer ones.
                        case 6: {
                            u0_2 cache = edit.e;
                            cache.a = null;
                            f3.g_2 text = edit.g;
                            if (text.D.length() > 0) {
                                if (edit.f()) {
                                    cache.a = null;
                                    if (text.D.length() > 0) {
                                        Number offset = edit.e();
                                        if (offset != null) {
                                            int position = offset.intValue();
                                            edit.q(position, position);
                                        }
                                    }
                                    break;
                                }
                                cache.a = null;
                                if (text.D.length() > 0) {
                                    Number offset = edit.d();
                                    if (offset != null) {
                                        int position = offset.intValue();
                                        edit.q(position, position);
                                    }
                                }
                            }
                            break;
                        }
                        case 7: {
                            u0_2 cache = edit.e;
                            cache.a = null;
                            f3.g_2 text = edit.g;
                            if (text.D.length() > 0) {
                                if (edit.f()) {
                                    cache.a = null;
                                    if (text.D.length() > 0) {
                                        Number offset = edit.d();
                                        if (offset != null) {
                                            int position = offset.intValue();
                                            edit.q(position, position);
                                        }
                                    }
                                    break;
                                }
                                cache.a = null;
                                if (text.D.length() > 0) {
                                    Number offset = edit.e();
                                    if (offset != null) {
                                        int position = offset.intValue();
                                        edit.q(position, position);
                                    }
                                }
                            }
                            break;
                        }
                        case 8:
                            edit.l();
                            break;
                        case 9:
                            edit.j();
                            break;
                        // Cases 10 and 11 use edit.g on edit.c with direction -1 or 1, and cases
                        // 12 and 13 use edit.h on edit.i; each does nothing when its layout is
                        // null or the text is empty.
                        case 10:
                            if (edit.g.D.length() > 0) {
                                androidx.compose.ui.text.TextLayoutResult layout = edit.c;
                                if (layout != null) {
                                    int position = edit.g(layout, -1);
                                    edit.q(position, position);
                                }
                            }
                            break;
                        case 11:
                            if (edit.g.D.length() > 0) {
                                androidx.compose.ui.text.TextLayoutResult layout = edit.c;
                                if (layout != null) {
                                    int position = edit.g(layout, 1);
                                    edit.q(position, position);
                                }
                            }
                            break;
                        case 12:
                            if (edit.g.D.length() > 0) {
                                f1_2 layoutResult = edit.i;
                                if (layoutResult != null) {
                                    int position = edit.h(layoutResult, -1);
                                    edit.q(position, position);
                                }
                            }
                            break;
                        case 13:
                            if (edit.g.D.length() > 0) {
                                f1_2 layoutResult = edit.i;
                                if (layoutResult != null) {
                                    int position = edit.h(layoutResult, 1);
                                    edit.q(position, position);
                                }
                            }
                            break;
                        case 14:
                            edit.o();
                            break;
                        case 15:
                            edit.n();
                            break;
                        case 16:
                            edit.e.a = null;
                            if (edit.g.D.length() > 0) {
                                if (edit.f()) {
                                    edit.o();
                                    break;
                                }
                                edit.n();
                            }
                            break;
                        case 17:
                            edit.e.a = null;
                            if (edit.g.D.length() > 0) {
                                if (edit.f()) {
                                    edit.n();
                                    break;
                                }
                                edit.o();
                            }
                            break;
                        case 18:
                            edit.e.a = null;
                            if (edit.g.D.length() > 0) {
                                edit.q(0, 0);
                            }
                            break;
                        case 19: {
                            edit.e.a = null;
                            f3.g_2 text = edit.g;
                            if (text.D.length() > 0) {
                                int length = text.D.length();
                                edit.q(length, length);
                            }
                            break;
                        }
                        // Cases 20 to 25 pass kc.a_2 with 6 to 11 to edit.a, and a non-null
                        // command list goes to input.a instead of being applied to edit.
                        case 20: {
                            List commands = edit.a(new kc.a_2(6));
                            if (commands != null) {
                                input.a(commands);
                            }
                            break;
                        }
                        case 21: {
                            List commands = edit.a(new kc.a_2(7));
                            if (commands != null) {
                                input.a(commands);
                            }
                            break;
                        }
                        case 22: {
                            List commands = edit.a(new kc.a_2(8));
                            if (commands != null) {
                                input.a(commands);
                            }
                            break;
                        }
                        case 23: {
                            List commands = edit.a(new kc.a_2(9));
                            if (commands != null) {
                                input.a(commands);
                            }
                            break;
                        }
                        case 24: {
                            List commands = edit.a(new kc.a_2(10));
                            if (commands != null) {
                                input.a(commands);
                            }
                            break;
                        }
                        case 25: {
                            List commands = edit.a(new kc.a_2(11));
                            if (commands != null) {
                                input.a(commands);
                            }
                            break;
                        }
                        // With input.e false, Enter inserts "\n" through input.a; with it true,
                        // the keyboard action for input.l runs and its result is stored in
                        // handled.C instead.
                        case 26: {
                            if (!input.e) {
                                input.a(gk.r.H(new k3.a_2("\n", 1)));
                                break;
                            }
                            l0.m_2 keyboardActions = input.a.x;
                            int imeAction = input.l;
                            handled.C = keyboardActions.D.r.b(imeAction);
                            break;
                        }
                        // With input.e false, Tab inserts "\t" the same way; with it true nothing
                        // is inserted and handled.C is set to false.
                        case 27:
                            if (!input.e) {
                                input.a(gk.r.H(new k3.a_2("\t", 1)));
                                break;
                            }
                            handled.C = false;
                            break;
                        // Case 28 calls edit.q with 0 and the text length, covering every
                        // character; for "hello" that is q(0, 5).
                        case 28: {
                            edit.e.a = null;
                            f3.g_2 text = edit.g;
                            if (text.D.length() > 0) {
                                edit.q(0, text.D.length());
                            }
                            break;
                        }
                        // Cases 29 and 30 call i() or m() without the clear and the emptiness
                        // check of cases 4 and 5, then edit.p().
                        case 29:
                            edit.i();
                            edit.p();
                            break;
                        case 30:
                            edit.m();
                            edit.p();
                            break;
                        case 31: {
                            u0_2 cache = edit.e;
                            cache.a = null;
                            f3.g_2 text = edit.g;
                            if (text.D.length() > 0) {
                                if (edit.f()) {
                                    cache.a = null;
                                    if (text.D.length() > 0) {
                                        Number offset = edit.e();
                                        if (offset != null) {
                                            int position = offset.intValue();
                                            edit.q(position, position);
                                        }
                                    }
                                } else {
                                    cache.a = null;
                                    if (text.D.length() > 0) {
                                        Number offset = edit.d();
                                        if (offset != null) {
                                            int position = offset.intValue();
                                            edit.q(position, position);
                                        }
                                    }
                                }
                            }
                            edit.p();
                            break;
                        }
                        case 32: {
                            u0_2 cache = edit.e;
                            cache.a = null;
                            f3.g_2 text = edit.g;
                            if (text.D.length() > 0) {
                                if (edit.f()) {
                                    cache.a = null;
                                    if (text.D.length() > 0) {
                                        Number offset = edit.d();
                                        if (offset != null) {
                                            int position = offset.intValue();
                                            edit.q(position, position);
                                        }
                                    }
                                } else {
                                    cache.a = null;
                                    if (text.D.length() > 0) {
                                        Number offset = edit.e();
                                        if (offset != null) {
                                            int position = offset.intValue();
                                            edit.q(position, position);
                                        }
                                    }
                                }
                            }
                            edit.p();
                            break;
                        }
                        case 33:
                            edit.l();
                            edit.p();
                            break;
                        case 34:
                            edit.j();
                            edit.p();
                            break;
                        case 35:
                            edit.o();
                            edit.p();
                            break;
                        case 36:
                            edit.n();
                            edit.p();
                            break;
                        case 37:
                            edit.e.a = null;
                            if (edit.g.D.length() > 0) {
                                if (edit.f()) {
                                    edit.o();
                                } else {
                                    edit.n();
                                }
                            }
                            edit.p();
                            break;
                        case 38:
                            edit.e.a = null;
                            if (edit.g.D.length() > 0) {
                                if (edit.f()) {
                                    edit.n();
                                } else {
                                    edit.o();
                                }
                            }
                            edit.p();
                            break;
                        case 39:
                            if (edit.g.D.length() > 0) {
                                androidx.compose.ui.text.TextLayoutResult layout = edit.c;
                                if (layout != null) {
                                    int position = edit.g(layout, -1);
                                    edit.q(position, position);
                                }
                            }
                            edit.p();
                            break;
                        case 40:
                            if (edit.g.D.length() > 0) {
                                androidx.compose.ui.text.TextLayoutResult layout = edit.c;
                                if (layout != null) {
                                    int position = edit.g(layout, 1);
                                    edit.q(position, position);
                                }
                            }
                            edit.p();
                            break;
                        case 41:
                            if (edit.g.D.length() > 0) {
                                f1_2 layoutResult = edit.i;
                                if (layoutResult != null) {
                                    int position = edit.h(layoutResult, -1);
                                    edit.q(position, position);
                                }
                            }
                            edit.p();
                            break;
                        case 42:
                            if (edit.g.D.length() > 0) {
                                f1_2 layoutResult = edit.i;
                                if (layoutResult != null) {
                                    int position = edit.h(layoutResult, 1);
                                    edit.q(position, position);
                                }
                            }
                            edit.p();
                            break;
                        case 43:
                            edit.e.a = null;
                            if (edit.g.D.length() > 0) {
                                edit.q(0, 0);
                            }
                            edit.p();
                            break;
                        case 44: {
                            edit.e.a = null;
                            f3.g_2 text = edit.g;
                            if (text.D.length() > 0) {
                                int length = text.D.length();
                                edit.q(length, length);
                            }
                            edit.p();
                            break;
                        }
                        // Case 45 uses only the low 32 bits of edit.f for both arguments, so an
                        // edit.f of (3 << 32) | 7 gives q(7, 7).
                        case 45:
                            edit.e.a = null;
                            if (edit.g.D.length() > 0) {
                                long range = edit.f;
                                int end = (int) (range & 0xffffffffL);
                                edit.q(end, end);
                            }
                            break;
                        case 46: {
                            // undo
                            l0.g1_2 history = input.h;
                            // Whenever a history exists, edit.copyValue() is passed to its a()
                            // before the pop below.
                            if (history != null) {
                                history.a(edit.copyValue());
                            }
                            // Undo nodes are built as u0.i_2(21, next, value) and read back
                            // through D and E. A pop needs at least two nodes: with "abc" on top
                            // of "ab", "ab" is restored through input.k, history.c drops by 3 and
                            // "abc" is pushed onto the redo chain b; with a single node nothing is
                            // restored.
                            l0.g1_2 undoHistory = input.h;
                            if (undoHistory != null) {
                                u0.i_2 undoTop = undoHistory.a;
                                u0.i_2 previous;
                                androidx.compose.ui.text.input.TextFieldValue restored;
                                if (undoTop != null && (previous = (u0.i_2) undoTop.D) != null) {
                                    undoHistory.a = previous;
                                    undoHistory.c -= ((androidx.compose.ui.text.input.TextFieldValue) undoTop.E).getText().length();
                                    androidx.compose.ui.text.input.TextFieldValue undone = (androidx.compose.ui.text.input.TextFieldValue) undoTop.E;
                                    u0.i_2 redoTop = undoHistory.b;
                                    undoHistory.b = new u0.i_2(21, redoTop, undone);
                                    restored = (androidx.compose.ui.text.input.TextFieldValue) previous.E;
                                } else {
                                    restored = null;
                                }
                                if (restored != null) {
                                    input.k.invoke(restored);
                                }
                            }
                            break;
                        }
                        // Redo pops one node from b, pushes its value onto the undo chain, adds
                        // its text length to history.c and restores it, so redoing "abc" with c at
                        // 2 makes c 5. Unlike undo it records nothing first, and an empty redo
                        // chain does nothing.
                        case 47: {
                            // redo
                            l0.g1_2 history = input.h;
                            if (history != null) {
                                u0.i_2 redoTop = history.b;
                                androidx.compose.ui.text.input.TextFieldValue restored;
                                if (redoTop != null) {
                                    history.b = (u0.i_2) redoTop.D;
                                    androidx.compose.ui.text.input.TextFieldValue redone = (androidx.compose.ui.text.input.TextFieldValue) redoTop.E;
                                    u0.i_2 undoTop = history.a;
                                    history.a = new u0.i_2(21, undoTop, redone);
                                    int undoLength = history.c;
                                    history.c = redone.getText().length() + undoLength;
                                    restored = (androidx.compose.ui.text.input.TextFieldValue) redoTop.E;
                                } else {
                                    restored = null;
                                }
                                if (restored != null) {
                                    input.k.invoke(restored);
                                }
                            }
                            break;
                        }
                        case 48:
                        case 49:
                            break;
                        default:
                            throw new a3.e_2(6);
                    }
                    return c0_2.a;
                }
                // Branch 14 turns the entries of menu.a into menu rows in list order; o0.f_2
                // entries, such as the o0.f_2.b object that g() adds, append y.b_2.a to
                // menuScope.a.
                case 14: {
                    o0.c_2 menu = (o0.c_2) D;
                    Context context = (Context) E;
                    s0.b_2 menuState = (s0.b_2) F;
                    y.e_2 menuScope = (y.e_2) arg;
                    Object entries = menu.a;
                    // entries is read both as a Collection for the size and as a List for
                    // indexing.
                    int size = ((Collection) entries).size();
                    for (int index = 0; index < size; index++) {
                        o0.b_2 entry = (o0.b_2) ((List) entries).get(index);
                        if (entry instanceof o0.d_2) {
                            o0.d_2 textItem = (o0.d_2) entry;
                            f1.x0_2 label = new f1.x0_2(textItem, 2);
                            r1.c_2 icon;
                            // A text item whose c is 0 gets no icon; any other value gets an icon
                            // built from the item.
                            if (textItem.c == 0) {
                                icon = null;
                            } else {
                                x1_2 iconContent = new x1_2(textItem, 3);
                                icon = new r1.c_2(-1930700965, iconContent, true);
                            }
                            y.e_2.b(menuScope, label, icon, new androidx.datastore.migrations.a_2(29, textItem, menuState), 6);
                        } else if (entry instanceof o0.h_2) {
                            if (Build.VERSION.SDK_INT >= 28) {
                                o0.h_2 classificationItem = (o0.h_2) entry;
                                if (context != null) {
                                    int actionIndex = classificationItem.c;
                                    TextClassification classification = classificationItem.b;
                                    // o0.h_2 entries show only on API 28 and above with a non-null
                                    // context. A negative action index shows the classification
                                    // itself, with its icon when getIcon() is non-null, and a
                                    // click goes through r with the context. Otherwise the
                                    // RemoteAction at that index is shown; index 0 always gets an
                                    // icon, and later ones get one only when shouldShowIcon() is
                                    // true.
                                    if (actionIndex < 0) {
                                        f1.x0_2 label = new f1.x0_2(classification, 3);
                                        Drawable drawable = classification.getIcon();
                                        r1.c_2 icon;
                                        if (drawable != null) {
                                            x1_2 iconContent = new x1_2(drawable, 4);
                                            icon = new r1.c_2(-1123224187, iconContent, true);
                                        } else {
                                            icon = null;
                                        }
                                        y.e_2.b(menuScope, label, icon, new r(0, context, classification), 6);
                                    } else {
                                        RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
                                        boolean primary = actionIndex == 0;
                                        f1.x0_2 label = new f1.x0_2(action, 4);
                                        r1.c_2 icon;
                                        if (!primary && !action.shouldShowIcon()) {
                                            icon = null;
                                        } else {
                                            x1_2 iconContent = new x1_2(action, 5);
                                            icon = new r1.c_2(-1261173016, iconContent, true);
                                        }
                                        y.e_2.b(menuScope, label, icon, new q0.c_2(action, 2), 6);
                                    }
                                }
                            }
                        } else if (entry instanceof o0.f_2) {
                            menuScope.a.add(y.b_2.a);
                        }
                    }
                    return c0_2.a;
                }
                // Branch 15 registers an observer built from the factory, a fresh ObjectRef and
                // the callback, and returns a DisposeAction of mode 1 holding the owner, the
                // observer and that same ObjectRef, so setup and disposal share one holder.
                case 15: {
                    LifecycleOwner owner = (LifecycleOwner) E;
                    androidx.lifecycle.compose.LifecycleResumePauseEffectScope observerFactory = (androidx.lifecycle.compose.LifecycleResumePauseEffectScope) F;
                    k_2 callback = (k_2) D;
                    kotlin.jvm.internal.Ref.ObjectRef holder = new kotlin.jvm.internal.Ref.ObjectRef();
                    r5.a_2 observer = new r5.a_2(observerFactory, holder, callback, 0);
                    owner.getLifecycle().addObserver(observer);
                    return new DisposeAction(owner, observer, holder, 1);
                }
                // Branch 16 registers entry under key. A key already in the registry throws, so
                // key x gives "Key x was used multiple times "; otherwise the key is first removed
                // from registryOwner.C, then stored through registry.m, and the DisposeAction of
                // mode 2 receives the same owner, key and entry.
                case 16: {
                    s1.d_2 registryOwner = (s1.d_2) D;
                    s1.i_2 entry = (s1.i_2) F;
                    Object key = E;
                    s.g0_2 registry = registryOwner.D;
                    if (registry.b(key)) {
                        throw new IllegalArgumentException("Key " + key + " was used multiple times ");
                    }
                    registryOwner.C.remove(key);
                    registry.m(key, entry);
                    return new DisposeAction(registryOwner, key, entry, 2);
                }
                // Branch 17 appends item to list right away and returns a DisposeAction of mode 3
                // holding the owner, the item and the list.
                case 17: {
                    t1.q list = (t1.q) D;
                    s8.d_2 item = (s8.d_2) E;
                    t8.m_2 owner = (t8.m_2) F;
                    list.add(item);
                    return new DisposeAction(owner, item, list, 3);
                }
                // Ids 18 to 22 run the private helpers c, f, g, h and j, which cast the slots the
                // same way the inline branches do.
                case 18:
                    return c(arg);
                case 19:
                    return f(arg);
                case 20:
                    return g(arg);
                case 21:
                    return h(arg);
                case 22:
                    return j(arg);
                // The default branch swaps painters. A z9.e_2 state gets loadingPainter; a z9.d_2
                // state gets fallbackPainter when its result's c is an ia.l_2 and errorPainter
                // otherwise. A swap happens only when that painter is non-null, and any other
                // state is returned as it came in.
                default: {
                    h2.b_2 loadingPainter = (h2.b_2) D;
                    h2.b_2 fallbackPainter = (h2.b_2) E;
                    h2.b_2 errorPainter = (h2.b_2) F;
                    z9.g_2 painterState = (z9.g_2) arg;
                    if (painterState instanceof z9.e_2) {
                        if (loadingPainter != null) {
                            painterState = new z9.e_2(loadingPainter);
                        }
                    } else if (painterState instanceof z9.d_2) {
                        z9.d_2 errorState = (z9.d_2) painterState;
                        // The replacement z9.d_2 keeps the original result, so only the painter
                        // changes.
                        ia.e_2 result = errorState.b;
                        if (result.c instanceof ia.l_2) {
                            if (fallbackPainter != null) {
                                painterState = new z9.d_2(fallbackPainter, result);
                            }
                        } else if (errorPainter != null) {
                            painterState = new z9.d_2(errorPainter, result);
                        }
                    }
                    return painterState;
                }
            }
        } catch (Throwable throwable) {
            // rethrow$ never returns normally, and writing its call as a throw lets this catch
            // block end without a return statement.
            throw rethrow$(throwable);
        }
    }

    /**
     * Throws the given Throwable cast to the type parameter T. Because generics are erased the
     * cast does nothing at run time, so checked exceptions also pass through invoke unwrapped, and
     * no RuntimeException is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
