/*
 * Runs one of many small callback bodies from a single Function1, chosen by an integer kind, with
 * the argument and two captured values cast to whatever types that body needs. Several bodies set
 * something up inside a disposable effect and return a ListenerDisposer of a matching kind, which
 * undoes that setup when the effect leaves. Other bodies place a child during layout, fill in
 * semantics, build grid lines, register draw callbacks, answer in-app update calls over a method
 * channel, or shut down a recomposer. Kind 11 creates a kind 12 instance, so those two bodies run
 * as a pair. The kind and the captured values must match, because a wrong type only fails as a
 * ClassCastException when invoke runs.
 */
package app.ui.actions;

import android.app.Activity;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import activity.HostActivity;

import animation.AnimatedValue;

import appupdate.UpdateFlow;
import appupdate.UpdateInfo;
import appupdate.UpdateOptions;

import collection.ObjectSet;

import collections.CollectionBuilders;
import collections.ListExtensions;
import collections.PlaybackController;

import com.ixvivan.player.exo.ExoPlayerView;
import com.ixvivan.player.models.DecodingType;

import composable.ComposableContent;

import app.dispatch2.DispatchLambda;

import dispatchers.HandlerDispatcher;

import drawcache.DrawCache;

import drawing.PaintScope;

import errors.ThrowableUtils;

import flow.MutableStateFlow;

import focus.FocusRequester;

import functions.Function0;
import functions.Function1;

import graphics.Background;
import graphics.ColorValue;
import graphics.DrawPath;
import graphics.ShapeOutline;
import graphics.TintValue;

import grid.ConstraintsFactory;
import grid.ItemProvider;
import grid.LineInfo;
import grid.SpanSize;

import handlers.HandlerRegistry;

import inappupdate.UpdatePlugin;

import input.TimedValue;

import interaction.InteractionSource;

import interop.ViewHolderRef;

import intrinsics.Intrinsics;

import io.flutter.plugin.common.MethodChannel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import lang.KeyValuePair;
import kotlin.Unit;

import layout.InsetsListener;
import layout.OffsetLambdaNode;
import layout.OffsetNode;
import layout.PaddingNode;
import layout.WindowInsetsHolder;

import lazylist.ItemScope;

import material.BrushHolder;
import app.player.ui.ComposeContentLambda;
import material.IndicatorNode;
import material.SourceState;
import material.ViewCallback;

import measure.PlacedElement;
import measure.PlacementContext;

import navigation.Navigator;
import navigation.RouteBuilder;

import node.ContentPainter;

import platform.InputController;
import platform.LambdaWrapper;

import player.MpvViewModel;

import playerui.DecodingWhenMappings;
import playerui.MpvComposables;
import app.player.ui2.NavigationRouteLambda;
import app.player.ui2.PlayerComposables;
import app.player.ui2.ValueConsumer;

import app.subtitle.render.DispatchFunction;

import runtime.DisposableEffectScope;
import runtime.IntState;
import runtime.MutableState;
import runtime.ReadTracker;
import runtime.RecomposeController;
import runtime.RecomposerState;

import saveable.SaveableHolder;

import saved.SaveKey;
import saved.SaveRegistry;

import semantics.PropertyReceiver;
import semantics.SemanticsAction;
import semantics.SemanticsActions;
import semantics.SemanticsDelegates;

import spans.LineProvider;

import tasks.PendingRunnable;

import text.EditValue;

import units.OffsetValue;
import units.PackedConstraints;

import utils.MathUtils;

import viewcompat.InsetsApplier;
import viewcompat.ViewCompatHelper;

import app.player.PlayerViewModel;

/**
 * Shared lambda class: {@code kind} selects the body, {@code first} and {@code second} are its captured values.
 */
public final class ActionLambda implements Function1 {
    /**
     * Picks the branch in invoke. Values 0 to 28 each have their own case, and any other value
     * falls through to the default branch, which removes a pending runnable from a handler.
     */
    public final int kind;
    /**
     * First captured value; its type depends on kind and is checked only by the cast in invoke.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the values without checking them, so a kind that does not match its values fails only
     * later, when invoke runs.
     */
    public ActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Serves as the loop counter in kind 9, and is passed unchanged, as 0, to the
        // ValueConsumer in kind 21.
        int index = 0;
        switch (kind) {
            // Registers the handler and returns a ListenerDisposer of kind 0, which unregisters
            // the same handler; the effect scope itself is not used.
            case 0: {
                DisposableEffectScope scope = (DisposableEffectScope) argument;
                HandlerRegistry registry = (HandlerRegistry) first;
                CallbackHandler handler = (CallbackHandler) second;
                registry.register(handler);
                return new ListenerDisposer(0, first, second);
            }
            // Registers the session config in the same way; ListenerDisposer kind 1 unregisters
            // it.
            case 1: {
                DisposableEffectScope scope = (DisposableEffectScope) argument;
                HandlerRegistry registry = (HandlerRegistry) first;
                SessionConfig sessionConfig = (SessionConfig) second;
                registry.register(sessionConfig);
                return new ListenerDisposer(1, first, second);
            }
            // Places the child at the node's x and y offsets, rounded to whole pixels; rtlAware
            // selects placeRelative instead of place.
            case 2: {
                PlacementContext placement = (PlacementContext) argument;
                OffsetNode offsetNode = (OffsetNode) first;
                PlacedElement element = (PlacedElement) second;
                if (offsetNode.rtlAware) {
                    PlacementContext.placeRelative(placement, element, placement.roundToPx(offsetNode.offsetX), placement.roundToPx(offsetNode.offsetY));
                } else {
                    PlacementContext.place(placement, element, placement.roundToPx(offsetNode.offsetX), placement.roundToPx(offsetNode.offsetY));
                }
                return Unit.INSTANCE;
            }
            // Unlike kind 2, the offset is computed again on every placement by calling the node's
            // offset function with the placement context.
            case 3: {
                PlacementContext placement = (PlacementContext) argument;
                OffsetLambdaNode offsetNode = (OffsetLambdaNode) first;
                PlacedElement element = (PlacedElement) second;
                // The offset packs x in the high 32 bits and y in the low 32 bits.
                long packed = ((OffsetValue) offsetNode.offset.invoke(placement)).packed;
                if (offsetNode.rtlAware) {
                    // The shift keeps the high half, and the mask keeps the low half; for example,
                    // a packed value of 0x0000000A00000014 gives x = 10 and y = 20.
                    int x = (int) (packed >> 32);
                    PlacementContext.placeRelativeWithLayer(placement, element, x, (int) (packed & 4294967295L));
                } else {
                    int x = (int) (packed >> 32);
                    PlacementContext.placeWithLayer(placement, element, x, (int) (packed & 4294967295L), null, 12);
                }
                return Unit.INSTANCE;
            }
            // Places the child at the padding's start and top values, in pixels, so the padded
            // content begins inside the padding.
            case 4: {
                PlacementContext placement = (PlacementContext) argument;
                PaddingNode paddingNode = (PaddingNode) first;
                PlacedElement element = (PlacedElement) second;
                if (paddingNode.rtlAware) {
                    PlacementContext.placeRelative(placement, element, placement.roundToPx(paddingNode.start), placement.roundToPx(paddingNode.top));
                } else {
                    PlacementContext.place(placement, element, placement.roundToPx(paddingNode.start), placement.roundToPx(paddingNode.top));
                }
                return Unit.INSTANCE;
            }
            // Counts how many users share one insets holder; ListenerDisposer kind 2 decrements
            // the same count.
            case 5: {
                DisposableEffectScope scope = (DisposableEffectScope) argument;
                WindowInsetsHolder insetsHolder = (WindowInsetsHolder) first;
                View view = (View) second;
                InsetsListener listener = insetsHolder.listener;
                int previousCount = insetsHolder.accessCount;
                insetsHolder.accessCount = previousCount + 1;
                // Only the first user attaches the insets listener to the view.
                if (previousCount == 0) {
                    Field field = ViewCompatHelper.cachedField;
                    InsetsApplier.setListener(view, listener);
                    // If the view is already attached, insets are requested again straight away;
                    // the listener is also registered for later attach state changes.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener);
                    ViewCompatHelper.setInsetsCallback(view, listener);
                }
                return new ListenerDisposer(2, first, second);
            }
            // Sets a semantics role and a click action whose handler is a DispatchLambda that
            // holds the source state and the input controller.
            case 6: {
                PropertyReceiver receiver = (PropertyReceiver) argument;
                SemanticsDelegates.applyRole(receiver, 6);
                SourceState sourceState = (SourceState) first;
                InputController inputController = (InputController) second;
                receiver.set(SemanticsActions.clickAction, new SemanticsAction(null, new DispatchLambda(sourceState, inputController)));
                return Unit.INSTANCE;
            }
            // Wraps the view and the function in a ViewCallback and returns it inside a
            // DisposeAction, so the effect scope can release it.
            case 7: {
                DisposableEffectScope scope = (DisposableEffectScope) argument;
                View view = (View) first;
                Function0 function0 = (Function0) second;
                ViewCallback viewCallback = new ViewCallback(view, function0);
                return new DisposeAction(viewCallback, 1);
            }
            // Draws the normal content first, then draws the path over it in the current animated
            // color; checkNotNull throws if the indicator has no color animation yet.
            case 8: {
                ContentPainter painter = (ContentPainter) argument;
                DrawPath path = (DrawPath) first;
                IndicatorNode indicatorNode = (IndicatorNode) second;
                painter.drawContent();
                AnimatedValue animatedValue = indicatorNode.animatedColor;
                Intrinsics.checkNotNull(animatedValue);
                long color = ((ColorValue) animatedValue.current()).packed;
                PaintScope.drawPathDefault(painter, path, new TintValue(color), 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            // The argument is a line index, and the result lists the line's items as pairs of item
            // index and packed child constraints; a line with no spans gives an empty list.
            case 9: {
                LineProvider lineProvider = (LineProvider) first;
                ConstraintsFactory constraintsFactory = (ConstraintsFactory) second;
                LineInfo line = lineProvider.lineOf((Integer) argument);
                int itemIndex = line.firstIndex;
                List spans = line.spans;
                ArrayList arrayList = new ArrayList(spans.size());
                int size = spans.size();
                int offset = 0;
                // Pairs each item index of the line with constraints for its span.
                while (index < size) {
                    int span = (int) ((SpanSize) spans.get(index)).packed;
                    long constraints = constraintsFactory.childConstraints(offset, span);
                    arrayList.add(new KeyValuePair(Integer.valueOf(itemIndex), new PackedConstraints(constraints)));
                    itemIndex++;
                    // The offset adds up the spans of earlier items. For example, spans [2, 1]
                    // that start at item 5 give (5, offset 0, span 2) and (6, offset 2, span 1).
                    offset += span;
                    index++;
                }
                return arrayList;
            }
            // The argument is an item index. The item is built at offset 0, with constraints sized
            // to its own span.
            case 10: {
                ConstraintsFactory constraintsFactory = (ConstraintsFactory) first;
                ItemProvider itemProvider = (ItemProvider) second;
                int intValue = ((Integer) argument).intValue();
                // The factory's provider must be a LineProvider; otherwise this cast throws.
                LineProvider lineProvider = (LineProvider) constraintsFactory.provider;
                int count = lineProvider.count;
                int span = lineProvider.spanOf(intValue);
                return itemProvider.createItem(intValue, constraintsFactory.childConstraints(0, span), 0, span, itemProvider.layoutInfo);
            }
            // Builds the shape outline from the cache's size and layout direction, then registers
            // a kind 12 draw body that reuses that outline on each draw.
            case 11: {
                Background background = (Background) first;
                BrushHolder brushHolder = (BrushHolder) second;
                DrawCache drawCache = (DrawCache) argument;
                ShapeOutline outline = background.createOutline(drawCache.source.getSize(), drawCache.source.getLayoutDirection(), drawCache);
                ActionLambda drawOutline = new ActionLambda(12, outline, brushHolder);
                return drawCache.onDrawWithContent(new LambdaWrapper(drawOutline, 16));
            }
            // Reads the brush from the holder on each call, so changes to the brush show up
            // without the outline being rebuilt.
            case 12: {
                ShapeOutline outline = (ShapeOutline) first;
                BrushHolder brushHolder = (BrushHolder) second;
                ShapeOutline.draw((PaintScope) argument, outline, brushHolder.brush());
                return Unit.INSTANCE;
            }
            // Starts the update flow only when the availability is 3, the plugin's update type is
            // 1, and an activity binding is present; in every other case nothing happens.
            case 13: {
                UpdatePlugin plugin = (UpdatePlugin) first;
                Activity activity = (Activity) second;
                UpdateInfo updateInfo = (UpdateInfo) argument;
                if (updateInfo.updateAvailability == 3) {
                    Integer updateType = plugin.updateType;
                    if (updateType != null && updateType.intValue() == 1) {
                        try {
                            if (false) {
                                throw (IntentSender.SendIntentException) null;
                            }
                            if (plugin.activityBinding != null) {
                                UpdateFlow.start(updateInfo, activity, UpdateOptions.forType(1));
                            }
                        } catch (IntentSender.SendIntentException e) {
                            // A failure to send the intent is logged and swallowed, so invoke
                            // still returns Unit.
                            Log.e("in_app_update", "Could not start update flow", e);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Stores the info on the plugin, then sends a map of its fields back as the method
            // channel's success result.
            case 14: {
                UpdatePlugin plugin = (UpdatePlugin) first;
                MethodChannel.Result result = (MethodChannel.Result) second;
                UpdateInfo updateInfo = (UpdateInfo) argument;
                plugin.cachedInfo = updateInfo;
                KeyValuePair availabilityPair = new KeyValuePair("updateAvailability", Integer.valueOf(updateInfo.updateAvailability));
                // The immediate flag is true when the info gives an intent for type 1, and the
                // flexible flag does the same check for type 0.
                KeyValuePair immediatePair = new KeyValuePair("immediateAllowed", Boolean.valueOf(updateInfo.intentFor(UpdateOptions.forType(1)) != null));
                Iterable immediatePreconditions = (Iterable) updateInfo.preconditionsFor(UpdateOptions.forType(1));
                ArrayList immediateList = new ArrayList(CollectionBuilders.sizeOrDefault(immediatePreconditions, 10));
                for (Integer precondition : (Iterable<Integer>) immediatePreconditions) {
                    // Any null element throws a NullPointerException here, before the list is
                    // sent.
                    precondition.getClass();
                    immediateList.add(precondition);
                }
                KeyValuePair immediatePreconditionsPair = new KeyValuePair("immediateAllowedPreconditions", ListExtensions.toList(immediateList));
                KeyValuePair flexiblePair = new KeyValuePair("flexibleAllowed", Boolean.valueOf(updateInfo.intentFor(UpdateOptions.forType(0)) != null));
                Iterable flexiblePreconditions = (Iterable) updateInfo.preconditionsFor(UpdateOptions.forType(0));
                ArrayList flexibleList = new ArrayList(CollectionBuilders.sizeOrDefault(flexiblePreconditions, 10));
                for (Integer precondition : (Iterable<Integer>) flexiblePreconditions) {
                    precondition.getClass();
                    flexibleList.add(precondition);
                }
                KeyValuePair flexiblePreconditionsPair = new KeyValuePair("flexibleAllowedPreconditions", ListExtensions.toList(flexibleList));
                Map map = PlaybackController.mapOf(availabilityPair, immediatePair, immediatePreconditionsPair, flexiblePair, flexiblePreconditionsPair, new KeyValuePair("availableVersionCode", updateInfo.availableVersionCode), new KeyValuePair("installStatus", updateInfo.installStatus), new KeyValuePair("packageName", updateInfo.packageName), new KeyValuePair("clientVersionStalenessDays", updateInfo.clientVersionStalenessDays), new KeyValuePair("updatePriority", updateInfo.updatePriority));
                result.success(map);
                return Unit.INSTANCE;
            }
            // Adds the value to the holder's registry; ListenerDisposer kind 3 removes the same
            // value.
            case 15: {
                DisposableEffectScope scope = (DisposableEffectScope) argument;
                SaveableHolder saveableHolder = (SaveableHolder) first;
                Object value = second;
                saveableHolder.registry.add(value);
                return new ListenerDisposer(3, saveableHolder, value);
            }
            // The argument is the restored map, which becomes part of a new holder together with
            // the captured registry and key.
            case 16: {
                Map map = (Map) argument;
                return new SaveableHolder((SaveRegistry) first, map, (SaveKey) second);
            }
            // Adds a single composable item to the LazyColumn scope; a null receiver makes
            // checkNotNullParameter throw.
            case 17: {
                ItemScope itemScope = (ItemScope) argument;
                Intrinsics.checkNotNullParameter(itemScope, "$this$LazyColumn");
                ItemScope.addItem(itemScope, new ComposableContent(1937497932, new ComposeContentLambda(1, (MpvViewModel) first, (Function0) second), true));
                return Unit.INSTANCE;
            }
            // Registers two routes, and each route's NavigationRouteLambda gets the same navigator
            // and view model but a different mode, 0 or 1.
            case 18: {
                RouteBuilder routeBuilder = (RouteBuilder) argument;
                Intrinsics.checkNotNullParameter(routeBuilder, "$this$NavHost");
                Navigator navigator = (Navigator) first;
                PlayerViewModel playerViewModel = (PlayerViewModel) second;
                MathUtils.addRoute(routeBuilder, "searchAnime", new ComposableContent(-1619630268, new NavigationRouteLambda(navigator, playerViewModel, 0), true));
                MathUtils.addRoute(routeBuilder, "animeDetails", new ComposableContent(508379963, new NavigationRouteLambda(navigator, playerViewModel, 1), true));
                return Unit.INSTANCE;
            }
            // The timed value is ignored; the call only passes focus handling to the player
            // composables.
            case 19: {
                TimedValue timedValue = (TimedValue) argument;
                MpvComposables.handleFocus((FocusRequester) first, (MpvViewModel) second);
                return Unit.INSTANCE;
            }
            case 20: {
                TimedValue timedValue = (TimedValue) argument;
                // Switches to the decoding type that follows the current one.
                if (((DecodingType) first) != null) {
                    // A mapped result of 1 picks HW, 2 picks SW and 3 picks HWPlus. Any other
                    // result, or a null current type, leaves the decoding type as it is.
                    int mapped = DecodingWhenMappings.$SwitchMap$com$mountains$player$models$DecodingType[((DecodingType) first).ordinal()];
                    if (mapped == 1) {
                        ((MpvViewModel) second).setDecodingType(DecodingType.HW);
                    } else if (mapped == 2) {
                        ((MpvViewModel) second).setDecodingType(DecodingType.SW);
                    } else if (mapped == 3) {
                        ((MpvViewModel) second).setDecodingType(DecodingType.HWPlus);
                    }
                }
                return Unit.INSTANCE;
            }
            // The disposer gets the consumer object itself, not the captured state, so that
            // removal takes away exactly the listener added here.
            case 21: {
                HostActivity hostActivity = (HostActivity) first;
                MutableState mutableState = (MutableState) second;
                DisposableEffectScope scope = (DisposableEffectScope) argument;
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                ValueConsumer valueConsumer = new ValueConsumer(mutableState, index);
                hostActivity.addOnPictureInPictureModeChangedListener(valueConsumer);
                return new ListenerDisposer(4, first, valueConsumer);
            }
            // Counts motion events by adding one to the int state each time, and always returns
            // false.
            case 22: {
                ViewHolderRef viewHolderRef = (ViewHolderRef) first;
                IntState intState = (IntState) second;
                MotionEvent motionEvent = (MotionEvent) argument;
                Intrinsics.checkNotNullParameter(motionEvent, "it");
                intState.setInt(intState.getInt() + 1);
                viewHolderRef.host.view.isInTouchMode();
                return Boolean.FALSE;
            }
            case 23: {
                TimedValue timedValue = (TimedValue) argument;
                PlayerComposables.handleFocus((FocusRequester) first, (PlayerViewModel) second);
                return Unit.INSTANCE;
            }
            // Reports the read to the tracker and, when a set was captured, records the read
            // object in it too.
            case 24: {
                ((ReadTracker) first).onRead(argument);
                ObjectSet objectSet = (ObjectSet) second;
                if (objectSet != null) {
                    objectSet.add(argument);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                RecomposeController controller = (RecomposeController) first;
                Throwable closeCause = (Throwable) second;
                Throwable runnerCause = (Throwable) argument;
                // Stores the close cause, adding a non-cancellation runner failure as suppressed, then shuts down.
                synchronized (controller.stateLock) {
                    if (closeCause != null) {
                        if (runnerCause != null) {
                            // For example, with an IOException as the close cause, a runner
                            // failing with IllegalStateException is added as suppressed, while a
                            // runner cancellation is dropped.
                            if (runnerCause instanceof CancellationException) {
                                runnerCause = null;
                            }
                            if (runnerCause != null) {
                                ThrowableUtils.addSuppressed(closeCause, runnerCause);
                            }
                        }
                    } else {
                        // Without a close cause, any runner failure is discarded and the stored
                        // cause is null.
                        closeCause = null;
                    }
                    // The cause and the shut-down state are written under the same lock, so they
                    // change together.
                    controller.closeCause = closeCause;
                    MutableStateFlow stateFlow = controller.stateFlow;
                    RecomposerState shutDown = RecomposerState.ShutDown;
                    stateFlow.getClass();
                    stateFlow.updateState(null, shutDown);
                }
                return Unit.INSTANCE;
            }
            // Calls the callback only when the new value differs from the captured one; areEqual
            // also handles null values.
            case 26: {
                EditValue newValue = (EditValue) argument;
                EditValue currentValue = (EditValue) first;
                if (!Intrinsics.areEqual(currentValue, newValue)) {
                    ((Function1) second).invoke(newValue);
                }
                return Unit.INSTANCE;
            }
            // Registers nothing at setup. ListenerDisposer kind 5 releases any press that is still
            // held when the effect leaves.
            case 27: {
                MutableState mutableState = (MutableState) first;
                InteractionSource interactionSource = (InteractionSource) second;
                DisposableEffectScope scope = (DisposableEffectScope) argument;
                return new ListenerDisposer(5, mutableState, interactionSource);
            }
            case 28: {
                ExoPlayerView.captureWithSubtitles((ExoPlayerView) first, (DispatchFunction) second, (Bitmap) argument);
                return Unit.INSTANCE;
            }
            // Removes the pending runnable from the dispatcher's handler so that it does not run;
            // the throwable argument is not used.
            default: {
                HandlerDispatcher dispatcher = (HandlerDispatcher) first;
                PendingRunnable pendingRunnable = (PendingRunnable) second;
                Throwable error = (Throwable) argument;
                dispatcher.handler.removeCallbacks(pendingRunnable);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds a kind 6 instance. Only the source state and the input controller are kept; the flag
     * and the three strings are not stored.
     */
    public ActionLambda(boolean enabled, String primaryText, String secondaryText, String tertiaryText, SourceState sourceState, InputController inputController) {
        this.kind = 6;
        this.first = sourceState;
        this.second = inputController;
    }
}
