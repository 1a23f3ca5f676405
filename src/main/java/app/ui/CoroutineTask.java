/*
 * Runs one of five coroutine bodies chosen by caseIndex, with four captured values held in
 * receiver and the three $-named fields, whose meaning differs per case. create copies the
 * captured values into a fresh task bound to a new continuation, invoke calls create and then
 * invokeSuspend, and invokeSuspend does the work. The five bodies re-press the selected
 * interaction source, update and maybe start a playback controller, hand two new blocks to a
 * scope, rebuild a playback item list without its matched entries, or load typefaces for a font
 * family. For cases 2 and 3 the receiver is the first argument of invoke, set by create; the other
 * cases keep the receiver given at construction.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;

import app.fonts.FontFamily;
import app.fonts.model.FontEntry;
import app.playback.PlaybackController;
import app.player.PlaybackItemList;
import app.player.PlaybackRequest;
import app.player.PlayerViewModel;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.coroutines.Continuation;

import fk.c0_2;

import j1.a1;
import j1.g1_2;
import j1.w2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import l0.s0_2;

import w0.p0_2;

public final class CoroutineTask extends lk.i_2 implements sk.n_2 {
    /**
     * Values 0 to 3 pick their own branch in all three switches; every other value, such as the 4
     * that create passes, takes the font-loading branch.
     */
    public final int caseIndex;
    /**
     * Read as third in invokeSuspend: the selected index state (case 0), the second flag (1), an
     * s0_2 value (2), the primary key (3) or the asset path prefix (4); go by the case, not the
     * field name.
     */
    public final Object $selectedLibrary;
    /**
     * Read as fourth: the press position state (case 0), the state holding the PlaybackController
     * (1), a p0_2 value (2), the fallback key (3) or the asset path suffix (4).
     */
    public final Object $selectedLibraryId;
    /**
     * Read as second: the press map (case 0), the first flag (1), the o2.y_2 target (2), the
     * PlaybackRequest to add (3) or the Context (4).
     */
    public final Object $viewModel;
    /**
     * Not final because create assigns it after construction in cases 2 and 3; tasks built with
     * the five-argument constructor hold null here until then.
     */
    public Object receiver;

    /**
     * Builds the case 1 task: the view model becomes the receiver, the controller state goes to
     * $selectedLibraryId and the two flags to $viewModel and $selectedLibrary, which is where case
     * 1 of invokeSuspend reads them.
     */
    public CoroutineTask(PlayerViewModel playerViewModel, a1 selectedLibraryId, a1 firstFlag, a1 secondFlag, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 1;
        this.receiver = playerViewModel;
        this.$selectedLibraryId = selectedLibraryId;
        this.$viewModel = firstFlag;
        this.$selectedLibrary = secondFlag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new CoroutineTask((List) this.receiver, (SnapshotStateMap) this.$viewModel, (g1_2) this.$selectedLibrary, (a1) this.$selectedLibraryId, continuation, 0);
            case 1:
                PlayerViewModel playerViewModel = (PlayerViewModel) this.receiver;
                return new CoroutineTask(playerViewModel, (a1) this.$selectedLibraryId, (a1) this.$viewModel, (a1) this.$selectedLibrary, continuation);
            case 2:
                CoroutineTask coroutineTask = new CoroutineTask((o2.y_2) this.$viewModel, (s0_2) this.$selectedLibrary, (p0_2) this.$selectedLibraryId, continuation, 2);
                // The scope handed to invoke becomes the receiver that case 2 of invokeSuspend
                // reads as its scope.
                coroutineTask.receiver = obj;
                return coroutineTask;
            case 3:
                CoroutineTask coroutineTask2 = new CoroutineTask((PlaybackRequest) this.$viewModel, (String) this.$selectedLibrary, (String) this.$selectedLibraryId, continuation, 3);
                coroutineTask2.receiver = obj;
                return coroutineTask2;
            default:
                FontFamily fontFamily = (FontFamily) this.receiver;
                Context context = (Context) this.$viewModel;
                return new CoroutineTask(fontFamily, context, (String) this.$selectedLibrary, (String) this.$selectedLibraryId, continuation, 4);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                CoroutineTask coroutineTask = (CoroutineTask) create((nn.u_2) obj, (Continuation) obj2);
                kotlin.Unit unit = c0_2.a;
                coroutineTask.invokeSuspend(unit);
                return unit;
            case 1:
                CoroutineTask coroutineTask2 = (CoroutineTask) create((nn.u_2) obj, (Continuation) obj2);
                kotlin.Unit unit2 = c0_2.a;
                coroutineTask2.invokeSuspend(unit2);
                return unit2;
            case 2:
                CoroutineTask coroutineTask3 = (CoroutineTask) create((nn.u_2) obj, (Continuation) obj2);
                kotlin.Unit unit3 = c0_2.a;
                coroutineTask3.invokeSuspend(unit3);
                return unit3;
            case 3:
                CoroutineTask coroutineTask4 = (CoroutineTask) create((PlaybackItemList) obj, (Continuation) obj2);
                kotlin.Unit unit4 = c0_2.a;
                // Case 3 returns the body's value, the rebuilt PlaybackItemList, so the caller
                // receives the new list.
                return coroutineTask4.invokeSuspend(unit4);
            default:
                CoroutineTask coroutineTask5 = (CoroutineTask) create((nn.u_2) obj, (Continuation) obj2);
                kotlin.Unit unit5 = c0_2.a;
                coroutineTask5.invokeSuspend(unit5);
                return unit5;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // index counts positions in case 0; second, third and fourth alias $viewModel,
        // $selectedLibrary and $selectedLibraryId for the switch below.
        int index = 0;
        kotlin.Unit unit = c0_2.a;
        Object fourth = this.$selectedLibraryId;
        Object third = this.$selectedLibrary;
        Object second = this.$viewModel;
        switch (this.caseIndex) {
            case 0: {
                Object suspended = kk.a_2.COROUTINE_SUSPENDED;
                vd.e_2.c0(result);
                // Walks the interaction sources by position, and pressMap is keyed by those
                // positions. Example: pressMap {1: P}, selected index 2 and three sources; index 1
                // emits Release(P) and is removed, index 2 gets a new press, leaving {2: new
                // press}.
                Iterable sources = (List) this.receiver;
                SnapshotStateMap pressMap = (SnapshotStateMap) second;
                g1_2 selectedIndex = (g1_2) third;
                w2 pressPosition = (a1) fourth;
                for (Object element : sources) {
                    int next = index + 1;
                    // index turns negative only after int overflow, past Integer.MAX_VALUE
                    // elements; that branch ends in a throw and never continues the loop.
                    if (index < 0) {
                        gk.r.W();
                        throw null;
                    }
                    MutableInteractionSource interactionSource = (MutableInteractionSource) element;
                    // The old press is released before any new one is made, so a source that stays
                    // selected still gets a release followed by a fresh press at the current
                    // position.
                    PressInteraction.Press press = (PressInteraction.Press) pressMap.get(Integer.valueOf(index));
                    if (press != null) {
                        interactionSource.tryEmit(new PressInteraction.Release(press));
                        pressMap.remove(Integer.valueOf(index));
                    }
                    // Only the position equal to the selected index gets a new press, built from
                    // pressPosition's current value; storing it under that index lets the next run
                    // release it.
                    if (index == selectedIndex.g()) {
                        PressInteraction.Press newPress = b0.InteractionsKt.m_2(((b2.b_2) pressPosition.getValue()).a);
                        interactionSource.tryEmit(newPress);
                        pressMap.put(Integer.valueOf(index), newPress);
                    }
                    index = next;
                }
                return unit;
            }
            case 1: {
                Object suspended = kk.a_2.COROUTINE_SUSPENDED;
                vd.e_2.c0(result);
                // Case 1: a null value from controllerState skips the update, and a null on the
                // second read skips the start.
                w2 controllerState = (a1) fourth;
                PlaybackController controller = (PlaybackController) controllerState.getValue();
                if (controller != null) {
                    // The controller is given the view model's current playback flow value before
                    // any start, so start runs on a controller that already holds that value.
                    controller.update(((PlayerViewModel) this.receiver).getPlaybackFlow().getValue());
                }
                // Starting needs either flag to be true; both values are unboxed, so each state
                // must hold a non-null Boolean.
                if ((Boolean) ((a1) second).getValue() || (Boolean) ((a1) third).getValue()) {
                    PlaybackController controller2 = (PlaybackController) controllerState.getValue();
                    if (controller2 != null) {
                        controller2.start();
                    }
                }
                return unit;
            }
            case 2: {
                Object suspended = kk.a_2.COROUTINE_SUSPENDED;
                vd.e_2.c0(result);
                // Case 2: the receiver is the scope set by create; target goes into both new
                // blocks, paired first with the s0_2 value and then with the p0_2 value.
                nn.u_2 scope = (nn.u_2) this.receiver;
                kotlinx.coroutines.CoroutineStart start = kotlinx.coroutines.CoroutineStart.DEFAULT;
                o2.y_2 target = (o2.y_2) second;
                nn.w_2.u(scope, null, new l0.v_2(target, (s0_2) third, null, 0), 1);
                nn.w_2.u(scope, null, new androidx.lifecycle.i0_2(target, (p0_2) fourth, null, 17), 1);
                return unit;
            }
            case 3: {
                PlaybackItemList itemList = (PlaybackItemList) this.receiver;
                Object suspended = kk.a_2.COROUTINE_SUSPENDED;
                vd.e_2.c0(result);
                // Case 3 keeps, in their original order, the items whose key does not match: the
                // season id against primaryKey when that is set, otherwise the item id against
                // fallbackKey. A missing StringValue compares as null. Example: primaryKey "s1"
                // with items A (season s1) and B (season s2) leaves remaining [B].
                Iterable items = itemList.getItems();
                String primaryKey = (String) third;
                String fallbackKey = (String) fourth;
                ArrayList remaining = new ArrayList<>();
                for (Object element : items) {
                    PlaybackRequest item = (PlaybackRequest) element;
                    boolean matches;
                    // match on the primary key when given, otherwise on the fallback key
                    if (primaryKey != null) {
                        com.google.protobuf.StringValue key = item.getSeasonId();
                        matches = tk.k_2.b(key != null ? key.getValue() : null, primaryKey);
                    } else {
                        com.google.protobuf.StringValue key = item.getItemId();
                        matches = tk.k_2.b(key != null ? key.getValue() : null, fallbackKey);
                    }
                    if (!matches) {
                        remaining.add(element);
                    }
                }
                // updated is built from remaining, the number 99 and the request held in second,
                // and becomes the item list of the new message.
                ArrayList updated = gk.q.Q0(gk.q.b1(99, remaining), (PlaybackRequest) second);
                com.google.protobuf.p_2 builder = PlaybackItemList.newBuilder();
                // c() must run before the builder's message is written.
                builder.c();
                // The items are written into the builder's instance, and the result of a() is what
                // invoke passes back for case 3.
                PlaybackItemList.copyItemsTo((PlaybackItemList) builder.instance(), updated);
                return builder.a();
            }
            default: {
                Object suspended = kk.a_2.COROUTINE_SUSPENDED;
                vd.e_2.c0(result);
                // Font case: each FontEntry in the family's fonts map is changed in place, so the
                // loaded typefaces are seen through the same FontFamily object after the body
                // returns.
                for (FontEntry entry : (Collection<FontEntry>) ((FontFamily) this.receiver).fonts.values()) {
                    Context context = (Context) second;
                    String name = entry.name;
                    String prefix = (String) third;
                    String suffix = (String) fourth;
                    String style = entry.style;
                    // The asset path is built from the prefix, the entry name and the suffix; when
                    // createFromAsset throws for it, that entry's typeface field keeps whatever it
                    // held before.
                    String assetPath = v0.h_2.k(prefix, name, suffix);
                    Typeface typeface;
                    try {
                        typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
                    } catch (Exception e) {
                        // skip fonts whose asset cannot be loaded
                        continue;
                    }
                    try {
                        // Both flags come from checking the entry's style string against the
                        // markers "Italic" and "Bold"; the if chain maps them to one of the four
                        // Typeface style constants, and both set gives BOLD_ITALIC.
                        boolean italic = kn.o_2.n0(style, "Italic", false);
                        boolean bold = kn.o_2.n0(style, "Bold", false);
                        int typefaceStyle;
                        if (italic && bold) {
                            typefaceStyle = Typeface.BOLD_ITALIC;
                        } else if (italic) {
                            typefaceStyle = Typeface.ITALIC;
                        } else if (bold) {
                            typefaceStyle = Typeface.BOLD;
                        } else {
                            typefaceStyle = Typeface.NORMAL;
                        }
                        // A derived Typeface is created only when the loaded face reports a
                        // different style; for example, with only the italic flag set and a face
                        // already reporting ITALIC, the loaded object is kept.
                        if (typeface.getStyle() != typefaceStyle) {
                            typeface = Typeface.create(typeface, typefaceStyle);
                        }
                        // The assignment is the last step in the try, so any exception in the
                        // style handling leaves the entry's previous typeface in place.
                        entry.typeface = typeface;
                    } catch (Exception e) {
                        // keep the entry without a typeface
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Six-argument constructor, used by create for cases 0 and 4: the first argument becomes the
     * receiver and the next three fill $viewModel, $selectedLibrary and $selectedLibraryId in that
     * order.
     */
    public CoroutineTask(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.receiver = obj;
        this.$viewModel = obj2;
        this.$selectedLibrary = obj3;
        this.$selectedLibraryId = obj4;
    }

    /**
     * Five-argument constructor, used by create for cases 2 and 3: receiver stays null here, and
     * create assigns it from its obj argument right after construction.
     */
    public CoroutineTask(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.$viewModel = obj;
        this.$selectedLibrary = obj2;
        this.$selectedLibraryId = obj3;
    }
}
