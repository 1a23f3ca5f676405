/*
 * Turns one of several captured targets into a pointer-input routine chosen by kind. invoke casts
 * target to the type its kind expects and starts a routine on the scope: a loop run once per
 * gesture, tap detection, a raw pointer-event scope, or a coroutine wrapper around a task. Each
 * case returns COROUTINE_SUSPENDED unchanged when the routine suspends, so the coroutine machinery
 * can resume it later, and returns Unit once it completes. The continuation p3 is passed through
 * for that purpose.
 */
package app.player.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final int kind;
    public final Object target;

    /**
     * kind must match the type of target that the chosen case casts; a mismatch throws
     * ClassCastException inside invoke.
     */
    public PointerInputHandler(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final androidx.compose.ui.input.pointer.PointerInputScope y_2, final kotlin.coroutines.Continuation p3) {
        switch (this.kind) {
            case 0: {
                final PressState viewModel = (PressState) target;
                // forEachGesture runs the task once per gesture in turn; kind 8 uses the same task
                // with variant 1 and a hover-state target.
                final Object e_3 = awaiting.GestureLoop.forEachGesture(y_2, new GestureTask(viewModel, null, 0), p3);
                return (e_3 == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? e_3 : core.Unit.INSTANCE;
            }
            case 1: {
                final TextState v = (TextState) target;
                // Two handlers built from the text state go in the fourth and fifth positions, and
                // the first two positions stay null.
                final Object d_2 = gestures.PointerGestures.detectTaps(y_2, null, null, new TextLambda(v, null), new TextLambda2(v, 2), p3, 3);
                return (d_2 == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? d_2 : core.Unit.INSTANCE;
            }
            case 2: {
                final kotlin.jvm.functions.Function0 onBackClick = (kotlin.jvm.functions.Function0) target;
                // Kinds 2 and 3 pass a single handler in the fifth position, wrapping a callback
                // and a state setter respectively.
                final Object d_3 = gestures.PointerGestures.detectTaps(y_2, null, null, null, new app.ui.CallbackDispatcher(onBackClick, 1), p3, 7);
                return (d_3 == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? d_3 : core.Unit.INSTANCE;
            }
            case 3: {
                final j1.a1 isSeeking = (j1.a1) target;
                final Object d_4 = gestures.PointerGestures.detectTaps(y_2, null, null, null, new app.ui.StateSetter(isSeeking, 15), p3, 7);
                return (d_4 == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? d_4 : core.Unit.INSTANCE;
            }
            case 4: {
                final contextmenu.ContextMenuHandler reference = (contextmenu.ContextMenuHandler) target;
                // The method reference binds tryShowContextMenu on this handler so that the
                // per-gesture watcher can call it.
                final app.player.MethodReference q_ = new app.player.MethodReference(1, reference, contextmenu.ContextMenuHandler.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 8);
                final Object e_4 = awaiting.GestureLoop.forEachGesture(y_2, new app.player5.PlaybackPositionWatcher(q_, null, 0), p3);
                if (e_4 != intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return core.Unit.INSTANCE;
                }
                return e_4;
            }
            case 5: {
                final Object e_5 = awaiting.GestureLoop.forEachGesture(y_2, new dragsource.SourceTask((dragsource.SourceNode) target, null), p3);
                return (e_5 == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? e_5 : core.Unit.INSTANCE;
            }
            case 6: {
                final functions.Function1 ncControl = (functions.Function1) target;
                app.player5.PlaybackPositionWatcher r02 = new app.player5.PlaybackPositionWatcher(ncControl, null, 1);
                // Kind 6 reads raw events in a single awaitPointerEventScope call rather than once
                // per gesture.
                Object result = y_2.awaitPointerEventScope(r02, p3);
                return result == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : core.Unit.INSTANCE;
            }
            case 7: {
                final Object i_ = nn.w_2.i(new mpv.MpvCoroutine(y_2, (l0.s0_2) target, null, 5), p3);
                if (i_ != intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return core.Unit.INSTANCE;
                }
                return i_;
            }
            case 8: {
                final foundation.HoverState progressState = (foundation.HoverState) target;
                final Object e_6 = awaiting.GestureLoop.forEachGesture(y_2, new GestureTask(progressState, null, 1), p3);
                return (e_6 == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? e_6 : core.Unit.INSTANCE;
            }
            case 9: {
                final foundation.ClickState panelProps = (foundation.ClickState) target;
                // The first panel callback is built only when the panel is enabled and has a
                // secondary action; otherwise null is passed in its place.
                final foundation.PanelCallback panelCallback = (panelProps.enabled && panelProps.secondaryAction != null) ? new foundation.PanelCallback(panelProps, 0) : null;
                final foundation.PanelTask panelTask = new foundation.PanelTask(panelProps, null);
                final foundation.PanelCallback panelCallback2 = new foundation.PanelCallback(panelProps, 1);
                final kotlin.jvm.functions.Function3 defaultCallback = gestures.PointerGestures.NO_PRESS;
                final Object i_2 = nn.w_2.i(new playback.MultiStateSuspendLambda(y_2, panelTask, panelCallback, null, panelCallback2, null, 5), p3);
                if (i_2 != intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return core.Unit.INSTANCE;
                }
                return i_2;
            }
            default: {
                // Any kind not matched above reaches this case, and target must then be a
                // GestureNode. The tracker and the node are shared by several of the callbacks
                // built below.
                final tracking.PointerTracker viewModel = new tracking.PointerTracker(2);
                final kotlin.jvm.internal.Ref.LongRef layoutSize = new kotlin.jvm.internal.Ref.LongRef();
                final gestures.GestureNode restoreSelectedPanel = (gestures.GestureNode) this.target;
                // layoutSize starts at the node's position for offset 0L and, as a LongRef, is
                // shared with the DragTracking callback, so that callback sees the same value the
                // task works with.
                final long position = nodes.NodeUtils.requireCoordinates(restoreSelectedPanel).positionOf(0L);
                layoutSize.element = position;
                final UseEffect showPanelOrNull = new UseEffect(4, restoreSelectedPanel, viewModel);
                final androidx.datastore.core.j processPanel = new androidx.datastore.core.j(viewModel, y_2, restoreSelectedPanel, 22);
                final gestures.DragCallback showContentIfHasSelectedPanel = new gestures.DragCallback(restoreSelectedPanel, 0);
                final gestures.DragCallback restoreSelectedPanel2 = new gestures.DragCallback(restoreSelectedPanel, 1);
                final callbacks.DragTracking useSideSheetMode = new callbacks.DragTracking(restoreSelectedPanel, layoutSize, viewModel, 6);

                // All the callbacks built above are handed to one ResumableTask, which runs on the
                // scope with the given continuation.
                final Object d_5 = nn.w_2.i(new app.playback2.ResumableTask(y_2, restoreSelectedPanel, showPanelOrNull, processPanel, showContentIfHasSelectedPanel, restoreSelectedPanel2, useSideSheetMode, null), p3);
                return (d_5 == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? d_5 : core.Unit.INSTANCE;
            }
        }
    }
}
