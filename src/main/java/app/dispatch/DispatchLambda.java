/*
 * Runs one of twenty-two behaviours, picked by the switchIndex fixed at construction, each time
 * invoke is called with a single argument. The two captured objects are cast to whatever types the
 * chosen case needs, so the index and the captures must be built as a matching pair or a
 * ClassCastException follows. The cases cover several kinds of work: completing a future from a
 * finished job, looking up slots, placing and measuring layout nodes, forwarding touch events,
 * registering and removing callbacks, checking focus order, and resolving class descriptors by
 * name. Every throwable raised inside a case is rethrown unchanged through rethrow.
 */
package app.dispatch;

import app.focus.ClassLambda;
import app.focus.ViewIdFilter;

import a6.ViewModelLazy;

import app.core.MultiRoleHolder;

import am.AnnotationHolder;
import am.ContextHolder;
import am.Slot;
import am.ValueList;

import android.content.Context;
import android.graphics.Rect;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.Lifecycle;

import c2.ContentState;

import cn.Descriptor;

import app.ui.actions.ListenerDisposer;

import fk.Unit;

import gl.JvmTypes;
import gl.ReflectOptions;

import j1.ChoreographerHolder;
import j1.DisposableEffectScope;
import j1.MutableState;
import j1.State;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import jl.FqName;

import k3.ResourceRef;

import l1.ObjectList;

import ml.ClassData;

import app.core2.TaggedHolder;

import app.jobs2.CoroutineLauncher;
import app.jobs2.CoroutineScope;
import app.jobs2.CompletedWithError;
import app.jobs2.DeferredState;
import app.jobs2.Incomplete;
import app.jobs2.Job;

import app.core3.DispatchState;
import app.core3.TouchHandler;

import pl.ClassProto;

import pm.ClassMapper;

import s.StateMap;

import s2.Placer;
import s2.RenderScope;
import s2.LayoutNode;
import s2.LayoutSlot;
import s2.LayoutSlotInfo;
import s2.NodeCoordinates;
import s2.SlotState;

import sk.Function1;

import tk.Intrinsics;
import tk.Lambda;

import u2.WeakRef;
import u2.GestureHandler;
import u2.MeasureScope;
import u2.NodeOwner;

import v2.ConfigListener;
import v2.Registry;
import v2.FrameCallbackRef;
import v2.ContentWrapper;
import v2.LifecycleObserverHolder;

import x3.CancelableHolder;
import x3.Future;

import zm.ClassSymbol;

/**
 * One-argument function shared by several call sites; {@code switchIndex} selects the behaviour
 * and the two captured values are interpreted per case.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Chooses the branch of invoke. Any value other than 0 to 20 falls through to the default
     * branch, which looks up a class proto by name.
     */
    public final int switchIndex;
    /**
     * Its meaning depends on switchIndex. For example, it is a CancelableHolder in case 0, a
     * ValueList in case 1, and the View that bounds the upward walk in case 14.
     */
    public final Object firstCapture;
    /**
     * The second per-case value. Several cases compare against it or read from it, such as the
     * expected focus target in case 14 or the Slot array in case 1.
     */
    public final Object secondCapture;

    /**
     * The index and the captured values must be used together as the cases expect. The constructor
     * checks nothing, so a wrong pairing only fails later, when invoke casts the captures.
     */
    public DispatchLambda(int index, Object first, Object second) {
        super(1);
        switchIndex = index;
        firstCapture = first;
        secondCapture = second;
    }

    /**
     * Returns Unit.INSTANCE for cases that only have side effects. Other cases return a Slot, a
     * Boolean, a disposer, a holder, a list, or a descriptor that may be null. Callers must know
     * which case they hold to interpret the result.
     */
    @Override
    public final Object invoke(Object argument) {
        try {
            int caseIndex = switchIndex;
            // Serves as a 0/1 flag that becomes the Boolean result in cases 2 and 14. It is also
            // the loop index in cases 6 and 11, where it starts at 0.
            int counter = 0;
            // Stays null unless a lookup branch succeeds. Cases 14, 19, 20 and the default
            // therefore return null whenever nothing is found.
            Object result = null;
            switch (caseIndex) {
                // Completes the holder's future from the outcome of a job. A non-null throwable
                // means failure, and null means success, in which case the value is read from the
                // job's state.
                case 0:
                    {
                        Throwable error = (Throwable) argument;
                        CancelableHolder holder = (CancelableHolder) firstCapture;
                        if (error != null) {
                            // A cancellation cancels the future instead of failing it. The
                            // holder's references are cleared only when cancel reports that it
                            // actually changed the future, so a future that was already completed
                            // keeps its fields.
                            if (error instanceof CancellationException) {
                                holder.done = true;
                                Future future = holder.future;
                                if (future != null && future.completable.cancel(true)) {
                                    holder.result = null;
                                    holder.future = null;
                                    holder.pending = null;
                                }
                            } else {
                                holder.done = true;
                                Future future = holder.future;
                                if (future != null && future.completable.setException(error)) {
                                    holder.result = null;
                                    holder.future = null;
                                    holder.pending = null;
                                }
                            }
                        } else {
                            // On success the job state is read directly. An incomplete job means
                            // this callback ran too early, which is an error. A job that completed
                            // with an error rethrows its cause instead of setting a value.
                            DeferredState deferred = (DeferredState) secondCapture;
                            deferred.getClass();
                            Object state = Job.C.get(deferred);
                            if (state instanceof Incomplete) {
                                throw new IllegalStateException("This job has not completed yet");
                            }
                            if (state instanceof CompletedWithError) {
                                throw ((CompletedWithError) state).cause;
                            }
                            Object value = CoroutineLauncher.unboxState(state);
                            // The done flag is set before completing the future, in the same way
                            // as in the two failure paths. After that, result, future and pending
                            // are dropped only when set returned true.
                            holder.done = true;
                            Future future = holder.future;
                            if (future != null && future.completable.set(value)) {
                                holder.result = null;
                                holder.future = null;
                                holder.pending = null;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                // Resolves the integer argument to a Slot. An entry in the overrides list takes
                // precedence; otherwise the index selects from the array.
                case 1:
                    {
                        int intValue = ((Number) argument).intValue();
                        ValueList overrides = (ValueList) firstCapture;
                        Slot slot;
                        // A null overrides list, or a null entry for this index, falls back to the
                        // array lookup below.
                        if (overrides != null) {
                            slot = (Slot) overrides.entries.get(intValue);
                            if (slot != null) {
                                return slot;
                            }
                        }
                        Slot[] slots = (Slot[]) secondCapture;
                        // Out-of-range indices give Slot.DEFAULT instead of throwing. With three
                        // slots, index 2 returns slots[2], while 3 or -1 returns DEFAULT.
                        if (intValue >= 0 && intValue <= slots.length - 1) {
                            slot = slots[intValue];
                        } else {
                            slot = Slot.DEFAULT;
                        }
                        return slot;
                    }
                // Decides whether the annotated element should be treated as matching, and returns
                // the result as a Boolean through the counter flag.
                case 2:
                    {
                        Intrinsics.checkNotNullParameter(argument, "$this$extractNullability");
                        ContextHolder holder = (ContextHolder) firstCapture;
                        ViewModelLazy context = (ViewModelLazy) holder.context;
                        Descriptor descriptor = ((AnnotationHolder) secondCapture).descriptor;
                        kl.Annotated annotated = (kl.Annotated) argument;
                        // A field that is freshlyLoaded, or a holder whose kind is
                        // TYPE_PARAMETER_BOUNDS, returns true at once, skipping the annotation
                        // check.
                        if (annotated instanceof wl.JavaField) {
                            ((vl.ComponentContext) context.components).settings.getClass();
                            if (((wl.JavaField) annotated).freshlyLoaded || (sl.TypeUsage) holder.kind == sl.TypeUsage.TYPE_PARAMETER_BOUNDS) {
                                counter = 1;
                                return counter != 0;
                            }
                        }
                        // Otherwise the result is true only when the descriptor's type has a
                        // primitive type for its fqName and its annotation lists an argument named
                        // exactly "TYPE". A null descriptor or an empty argument list returns
                        // false.
                        if (descriptor != null) {
                            ClassSymbol symbol = (ClassSymbol) descriptor;
                            im.Name baseName = JvmTypes.BASE_NAME;
                            FqName fqName = symbol.getConstructor().getFqName();
                            if (fqName != null && JvmTypes.primitiveTypeOf(fqName) != null) {
                                ((vl.ComponentContext) context.components).qualifierResolver.getClass();
                                Object annotation = sl.AnnotationUtils.findAnnotation(annotated, ReflectOptions.TARGET);
                                if (annotation != null) {
                                    ArrayList list = sl.AnnotationUtils.argumentNames(annotation, false);
                                    if (!list.isEmpty()) {
                                        Iterator iterator = list.iterator();
                                        String name;
                                        // Scans the argument names until "TYPE" is seen. If the
                                        // iterator runs out first, the flag is still 0 and false
                                        // is returned from inside the loop.
                                        do {
                                            if (!iterator.hasNext()) {
                                                return counter != 0;
                                            }
                                            name = (String) iterator.next();
                                            HashMap map = kl.AnnotationTargets.BY_NAME;
                                        } while (!Intrinsics.areEqual(name, "TYPE"));
                                        ((vl.ComponentContext) context.components).settings.getClass();
                                        counter = 1;
                                    }
                                }
                            }
                        }
                        return counter != 0;
                    }
                case 3:
                    // Places the argument at offset 0,0 with the captured layer block. Cases 3 and
                    // 4 differ only in where that block comes from.
                    Placer.placeWithLayer((Placer) argument, (RenderScope) firstCapture, 0, 0, ((c2.LayerBlockNode) secondCapture).layerBlock, 4);
                    return Unit.INSTANCE;
                case 4:
                    Placer.placeWithLayer((Placer) argument, (RenderScope) firstCapture, 0, 0, ((ContentState) secondCapture).layerBlock, 4);
                    return Unit.INSTANCE;
                // Forwards each motion event to the handler. Only the down event, whose masked
                // action is 0, records whether the handler consumed it.
                case 5:
                    {
                        MotionEvent event = (MotionEvent) argument;
                        TouchHandler handler = (TouchHandler) secondCapture;
                        // Consumption of the down event decides the dispatch state for the whole
                        // gesture. True sets Dispatching and false sets NotDispatching. Later
                        // events are forwarded, but their return value is ignored.
                        if (event.getActionMasked() == 0) {
                            ((MultiRoleHolder) firstCapture).secondary = ((Boolean) handler.getOnTouchEvent().invoke(event)).booleanValue() ? DispatchState.Dispatching
                                    : DispatchState.NotDispatching;
                        } else {
                            handler.getOnTouchEvent().invoke(event);
                        }
                        return Unit.INSTANCE;
                    }
                // Provides ruler values to the measure scope, but only when the node has at least
                // one inset animation. Otherwise nothing is provided.
                case 6:
                    {
                        MeasureScope scope = (MeasureScope) argument;
                        LayoutNode node = (LayoutNode) firstCapture;
                        if (node.insets.animations.getSize() > 0) {
                            scope.rulersUsed = true;
                            NodeOwner owner = scope.owner;
                            NodeCoordinates coordinates = owner.getCoordinates();
                            // When the scope's position still holds the value compared here, it is
                            // filled once with the rounded root position and size of the owner's
                            // coordinates. Later calls keep that stored position.
                            if (s3.IntOffsets.areEqual(scope.position, 9223372034707292159L)) {
                                scope.position = dp.ReflectionUtils.roundOffset(coordinates.localToRoot(0L));
                                scope.size = coordinates.getSize();
                            }
                            owner.getLayoutNode().measureState.invalidate();
                            // The size is packed into one long with width in the high 32 bits and
                            // height in the low 32. For example, 0x00000064_000000C8 gives a width
                            // of 100 and a height of 200.
                            long size = coordinates.getSize();
                            StateMap states = ((s2.LayoutRoot) secondCapture).slotStates;
                            int width = (int) (size >> 32);
                            int height = (int) (0xffffffffL & size);
                            // For every slot, the current and maximum insets are always provided.
                            // The source and target insets are added only while that slot's
                            // animating state is true. Each slot must have an entry in the state
                            // map, or checkNotNull throws.
                            for (LayoutSlot slot : androidx.compose.ui.layout.b_2.b) {
                                Object stateObject = states.get(slot);
                                Intrinsics.checkNotNull(stateObject);
                                SlotState state = (SlotState) stateObject;
                                LayoutSlotInfo info = (LayoutSlotInfo) slot;
                                androidx.compose.ui.layout.b_2.a(scope, info.currentRulers, state.currentInsets, width, height);
                                if ((Boolean) state.animating.getValue()) {
                                    androidx.compose.ui.layout.b_2.a(scope, state.sourceRulers, state.sourceInsets, width, height);
                                    androidx.compose.ui.layout.b_2.a(scope, state.targetRulers, state.targetInsets, width, height);
                                }
                                androidx.compose.ui.layout.b_2.a(scope, info.maximumRulers, state.maximumInsets, width, height);
                            }
                            // Each cutout rectangle is matched by position to the ruler set at the
                            // same index. The cutout list and cutoutRulers must therefore line up
                            // one to one.
                            if (node.insets.cutouts.isNotEmpty()) {
                                s.ObjectArrayList cutouts = node.insets.cutouts;
                                Object[] content = cutouts.content;
                                int count = cutouts.size;
                                for (; counter < count; counter++) {
                                    State rectState = (MutableState) content[counter];
                                    s2.RectRulers rulers = (s2.RectRulers) node.insets.cutoutRulers.get(counter);
                                    Rect value = (Rect) rectState.getValue();
                                    scope.provide(rulers.getLeft(), value.left);
                                    scope.provide(rulers.getTop(), value.top);
                                    scope.provide(rulers.getRight(), value.right);
                                    scope.provide(rulers.getBottom(), value.bottom);
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                // Places the captured placeable at its apparent offset with the z-index read from
                // the elevation state.
                case 7:
                    {
                        Placer placer = (Placer) argument;
                        RenderScope placeable = (RenderScope) firstCapture;
                        float zIndex = ((u.ElevationState) secondCapture).zIndex.getFloatValue();
                        placer.getClass();
                        long offset = 0;
                        Placer.markPlacement(placer, placeable);
                        // With offset 0, the packed pair of x and y is 0, so the target position
                        // equals apparentOffset. markPlacement runs first, before placeAt.
                        placeable.placeAt(s3.IntOffsets.plus(0xffffffffL & offset | offset << 32, placeable.apparentOffset), zIndex, null);
                        return Unit.INSTANCE;
                    }
                // Registers the listener on the application context rather than the given context.
                // It returns a disposer built from the given context and the listener, so that the
                // effect can undo the registration.
                case 8:
                    {
                        DisposableEffectScope effectScope = (DisposableEffectScope) argument;
                        Context context = (Context) firstCapture;
                        Context applicationContext = context.getApplicationContext();
                        ConfigListener listener = (ConfigListener) secondCapture;
                        applicationContext.registerComponentCallbacks(listener);
                        return new ListenerDisposer(12, context, listener);
                    }
                // Does the same work as case 8 for the memory listener, with a different disposer
                // kind.
                case 9:
                    {
                        DisposableEffectScope effectScope = (DisposableEffectScope) argument;
                        Context context = (Context) firstCapture;
                        Context applicationContext = context.getApplicationContext();
                        v2.MemoryListener listener = (v2.MemoryListener) secondCapture;
                        applicationContext.registerComponentCallbacks(listener);
                        return new ListenerDisposer(13, context, listener);
                    }
                // Creates a holder for the key. The holder's supplier wraps the captured loader
                // host, and the coroutine scope argument is not used.
                case 10:
                    {
                        CoroutineScope coroutineScope = (CoroutineScope) argument;
                        u0.ResourceKey key = (u0.ResourceKey) firstCapture;
                        v2.LoaderHost host = (v2.LoaderHost) secondCapture;
                        t2.SupplierWrapper supplier = new t2.SupplierWrapper(host, 6);
                        return new v2.ResourceHolder(key, supplier);
                    }
                // Tears down a resource holder when its job ends. The throwable argument is
                // ignored, so success and failure take the same path.
                case 11:
                    {
                        Throwable error = (Throwable) argument;
                        v2.ResourceHolder holder = (v2.ResourceHolder) firstCapture;
                        // Under the holder's lock, it marks the holder disposed, releases the
                        // value of each referenced entry that is still present, and clears the
                        // list. This keeps the disposed flag and the release consistent with other
                        // code that holds the same lock.
                        synchronized (holder.lock) {
                            holder.disposed = true;
                            ObjectList references = holder.references;
                            Object[] content = references.content;
                            int count = references.size;
                            for (; counter < count; counter++) {
                                ResourceRef ref = (ResourceRef) ((WeakRef) content[counter]).get();
                                // References whose get returns null are skipped. Values that are
                                // already null are not released a second time, because each
                                // release is followed by setting the value to null.
                                if (ref != null) {
                                    u0.ResourceValue value = ref.value;
                                    if (value != null) {
                                        ref.release(value);
                                        ref.value = null;
                                    }
                                }
                            }
                            holder.references.clear();
                        }
                        // The releasable state of the host is reset outside the lock, after the
                        // holder has been emptied.
                        k3.Releasable releasable = ((v2.LoaderHost) secondCapture).releasable;
                        releasable.current.set(null);
                        releasable.pending.clear();
                        return Unit.INSTANCE;
                    }
                // Removes the frame callback from the registry under its lock when the job ends,
                // whatever the throwable is.
                case 12:
                    {
                        Throwable error = (Throwable) argument;
                        Registry registry = (Registry) firstCapture;
                        FrameCallbackRef callback = (FrameCallbackRef) secondCapture;
                        synchronized (registry.lock) {
                            registry.callbacks.remove(callback);
                        }
                        return Unit.INSTANCE;
                    }
                // Unregisters the captured frame callback from the Android Choreographer. The
                // throwable argument is ignored.
                case 13:
                    {
                        Throwable error = (Throwable) argument;
                        ((Choreographer) ((ChoreographerHolder) firstCapture).choreographer).removeFrameCallback((FrameCallbackRef) secondCapture);
                        return Unit.INSTANCE;
                    }
                // Returns true when searching for the view's next-focus-forward id, starting at
                // the view and moving up toward the root, finds exactly the expected view in
                // secondCapture.
                case 14:
                    {
                        View view = (View) argument;
                        View root = (View) firstCapture;
                        int nextFocusForwardId = view.getNextFocusForwardId();
                        ViewIdFilter filter = new ViewIdFilter(nextFocusForwardId, 2);
                        View skipped = null;
                        // Walk up the hierarchy until a view with the next-focus id is found or the root is reached.
                        while (true) {
                            View found = v2.FocusSearch.findChild(view, filter, skipped);
                            // If nothing is found and the root has not been reached, the search
                            // moves to the parent. The child it just searched from is passed as
                            // skipped.
                            if (found == null && view != root) {
                                ViewParent parent = view.getParent();
                                if (parent != null && parent instanceof View) {
                                    View parentView = (View) parent;
                                    skipped = view;
                                    view = parentView;
                                    continue;
                                }
                            } else {
                                result = found;
                            }
                            // A missing parent, or a parent that is not a View, also ends the walk
                            // with a null result. That gives false whenever the expected view is
                            // non-null.
                            return result == (View) secondCapture ? true : counter != 0;
                        }
                    }
                // Installs new content for a lifecycle-bound observer. Nothing happens once the
                // observer has been disposed.
                case 15:
                    {
                        v2.ViewTreeOwners owners = (v2.ViewTreeOwners) argument;
                        sk.ComposableBlock content = (sk.ComposableBlock) secondCapture;
                        LifecycleObserverHolder observer = (LifecycleObserverHolder) firstCapture;
                        if (!observer.disposed) {
                            Lifecycle lifecycle = owners.owner.getLifecycle();
                            observer.block = content;
                            // On the first call, the lifecycle is recorded and the observer is
                            // passed to its a method. On later calls, content is set immediately
                            // only if b() compares at or above CREATED.
                            if (observer.lifecycle == null) {
                                observer.lifecycle = lifecycle;
                                lifecycle.a(observer);
                            } else if (lifecycle.b().compareTo(Lifecycle.State.CREATED) >= 0) {
                                j1.CompositionScope composition = observer.state;
                                ContentWrapper wrapper = new ContentWrapper(observer, content, 1);
                                composition.setContent(new r1.ComposableContent(1330788943, wrapper, true));
                            }
                        }
                        return Unit.INSTANCE;
                    }
                // Combines the modifier argument with the captured modifier, keeping the argument
                // first, and passes the result to the gesture handler.
                case 16:
                    {
                        v1.Modifier modifier = (v1.Modifier) argument;
                        ((GestureHandler) firstCapture).handle(modifier.then((v1.Modifier) secondCapture));
                        return Unit.INSTANCE;
                    }
                // Applies the new position provider and recomputes the popup position before
                // returning the effect's disposable.
                case 17:
                    {
                        DisposableEffectScope effectScope = (DisposableEffectScope) argument;
                        w3.PopupLayout popup = (w3.PopupLayout) firstCapture;
                        popup.setPositionProvider((w3.PositionProvider) secondCapture);
                        popup.updatePosition();
                        return new w3.PopupDisposable();
                    }
                // Looks up accessors by name. If the captured accessor has that name, the result
                // is a list of just that accessor. Otherwise it is the inherited accessors
                // followed by the declared ones.
                case 18:
                    {
                        im.Name accessorName = (im.Name) argument;
                        wl.LazyScope scope = (wl.LazyScope) secondCapture;
                        Intrinsics.checkNotNullParameter(accessorName, "accessorName");
                        ml.AccessorBase accessor = (ml.PropertyAccessor) firstCapture;
                        List list;
                        if (Intrinsics.areEqual(accessor.getName(), accessorName)) {
                            list = gk.CollectionBuilders.listOf(accessor);
                        } else {
                            ArrayList declared = wl.LazyScope.declaredAccessors(scope, accessorName);
                            list = gk.ListExtensions.plus(wl.LazyScope.inheritedAccessors(scope, accessorName), declared);
                        }
                        return list;
                    }
                // Finds a class descriptor for a name in three steps, in order: nested class
                // names, synthetic class names, then enum entries. It returns null if none of them
                // yields a result.
                case 19:
                    {
                        im.Name name = (im.Name) argument;
                        ViewModelLazy context = (ViewModelLazy) secondCapture;
                        Intrinsics.checkNotNullParameter(name, "name");
                        wl.LazyScope scope = (wl.LazyScope) firstCapture;
                        lazy.LazyValue nestedNames = scope.nestedClassNames;
                        jl.ClassDesc owner = scope.ownerDescriptor;
                        if (((Set) nestedNames.invoke()).contains(name)) {
                            o9.ModuleContext finder = ((vl.ComponentContext) context.components).classFinder;
                            im.ClassId outerId = ClassMapper.classIdOf(owner);
                            Intrinsics.checkNotNull(outerId);
                            im.ClassId classId = outerId.createNestedClassId(name);
                            finder.getClass();
                            im.PackageFqName packageName = classId.getPackageFqName();
                            Intrinsics.checkNotNullExpressionValue(packageName, "classId.packageFqName");
                            // Builds a binary class name for the class loader. For package a.b and
                            // relative name Outer.Inner, this gives a.b.Outer$Inner, and the root
                            // package gives only Outer$Inner.
                            String relativeName = kn.StringNumberUtils.replace(classId.getRelativeClassName().asString(), '.', '$');
                            Class found = dp.ReflectionUtils.tryLoadClass(!packageName.isRoot() ? packageName.asString() + "." + relativeName : relativeName, finder.classLoader);
                            pl.ReflectClassImpl javaClass;
                            if (found != null) {
                                javaClass = new pl.ReflectClassImpl(found);
                            } else {
                                javaClass = null;
                            }
                            // A class that cannot be loaded leaves the result null, so a listed
                            // nested name can still resolve to nothing.
                            if (javaClass != null) {
                                wl.LazyClassContext classContext = new wl.LazyClassContext(context, owner, javaClass, null);
                                ((vl.ComponentContext) context.components).classTracker.getClass();
                                result = classContext;
                            }
                        } else if (((Set) scope.syntheticClassNames.invoke()).contains(name)) {
                            hk.ClassSetBuilder builder = gk.CollectionBuilders.createSetBuilder();
                            ((qm.ReceiverContext) ((vl.ComponentContext) context.components).syntheticParts).getClass();
                            Intrinsics.checkNotNullParameter(context, "_context_receiver_0");
                            Intrinsics.checkNotNullParameter(owner, "thisDescriptor");
                            Intrinsics.checkNotNullParameter(name, "name");
                            gk.ClassGroup generated = gk.CollectionBuilders.build(builder);
                            int count = generated.getSize();
                            // For synthetic names, zero generated classes gives null and exactly
                            // one is returned. More than one is treated as an error and throws.
                            if (count != 0) {
                                if (count != 1) {
                                    String message = ("Multiple classes with same name are generated: " + generated).toString();
                                    throw new IllegalStateException(message);
                                }
                                result = (jl.ClassDesc) gk.ListExtensions.single(generated);
                            }
                        } else {
                            // Enum entries get a lazily created descriptor. Its values are
                            // computed later by the scope's lambda through the storage manager.
                            ClassProto proto = (ClassProto) ((Map) scope.enumEntriesByName.invoke()).get(name);
                            if (proto != null) {
                                vl.ComponentContext components = (vl.ComponentContext) context.components;
                                lazy.LazyStorageManager storage = components.storageManager;
                                wl.LazyScopeLambda computation = new wl.LazyScopeLambda(scope, 2);
                                lazy.LazyStorageManagerImpl storageImpl = (lazy.LazyStorageManagerImpl) storage;
                                storageImpl.getClass();
                                lazy.LazyValue values = new lazy.LazyValue(storageImpl, computation);
                                result = ml.DescriptorFactory.createLazy(components.storageManager, scope.ownerDescriptor, name, values, u4.ClassResolver.resolveAnnotations(context, proto), components.sourceFactory.source(proto));
                            }
                        }
                        return result;
                    }
                // Resolves a class request to a descriptor. It first looks for class metadata,
                // then falls back to a reflective Java class that lives directly in the package
                // being scanned.
                case 20:
                    {
                        wl.ClassRequest request = (wl.ClassRequest) argument;
                        ViewModelLazy context = (ViewModelLazy) secondCapture;
                        vl.ComponentContext components = (vl.ComponentContext) context.components;
                        Intrinsics.checkNotNullParameter(request, "request");
                        wl.ClassContext classContext = (wl.ClassContext) firstCapture;
                        ViewModelLazy outerContext = classContext.context;
                        ClassData data = classContext.data;
                        im.PackageFqName packageName = data.fqName;
                        im.Name name = request.name;
                        im.ClassId classId = new im.ClassId(packageName, name);
                        pl.ReflectClassImpl javaClass = request.javaClass;
                        a5.ClassResult found;
                        // If the request carries a Java class, it is loaded by its fq name and
                        // read for metadata. Otherwise the finder looks up the class id built from
                        // the package and the requested name.
                        if (javaClass != null) {
                            TaggedHolder finder = components.kotlinClassFinder;
                            Intrinsics.checkNotNullParameter(((vl.ComponentContext) outerContext.components).descriptorResolver.getComponents().configuration, "<this>");
                            hm.JvmMetadataVersion version = hm.JvmMetadataVersion.INSTANCE;
                            finder.getClass();
                            Intrinsics.checkNotNullParameter(version, "jvmMetadataVersion");
                            Class loaded = dp.ReflectionUtils.tryLoadClass(javaClass.getFqName().asString(), (ClassLoader) finder.classLoader);
                            if (loaded != null) {
                                ol.ClassInfo info = gk.CollectionBuilders.readClass(loaded);
                                if (info != null) {
                                    found = new a5.ClassResult(info);
                                } else {
                                    found = null;
                                }
                            } else {
                                found = null;
                            }
                        } else {
                            TaggedHolder finder = components.kotlinClassFinder;
                            Intrinsics.checkNotNullParameter(((vl.ComponentContext) outerContext.components).descriptorResolver.getComponents().configuration, "<this>");
                            found = finder.findClass(classId, hm.JvmMetadataVersion.INSTANCE);
                        }
                        ol.ClassInfo kotlinClass;
                        if (found != null) {
                            kotlinClass = (ol.ClassInfo) found.value;
                        } else {
                            kotlinClass = null;
                        }
                        im.ClassId foundId;
                        if (kotlinClass != null) {
                            foundId = pl.ClassMappingUtil.classIdOf(kotlinClass.klass);
                        } else {
                            foundId = null;
                        }
                        // Metadata for a nested or local class makes the whole case return null.
                        // Resolution goes on only when no metadata was found, or when the class is
                        // top-level and not local.
                        if (foundId == null || foundId.relativeClassName.parent().isRoot() && !foundId.local) {
                            v5.ClassResolution resolution = wl.KotlinClassResolution.INSTANCE;
                            if (kotlinClass != null) {
                                // Metadata of kind CLASS is deserialized into a descriptor. Any
                                // other kind counts as not found and returns null. When no
                                // metadata exists, the default resolution leads to the Java
                                // fallback below.
                                if (kotlinClass.header.kind == cm.ClassKind.CLASS) {
                                    bm.ModuleResolver resolver = ((vl.ComponentContext) outerContext.components).descriptorResolver;
                                    resolver.getClass();
                                    vm.ClassDataHolder classData = resolver.readClassData(kotlinClass);
                                    jl.ClassDesc descriptor;
                                    if (classData == null) {
                                        descriptor = null;
                                    } else {
                                        descriptor = resolver.getComponents().classDeserializer.deserializeClass(pl.ClassMappingUtil.classIdOf(kotlinClass.klass), classData);
                                    }
                                    if (descriptor != null) {
                                        resolution = new wl.ResolvedClass(descriptor);
                                    }
                                } else {
                                    resolution = wl.NotFoundClass.INSTANCE;
                                }
                            }
                            if (resolution instanceof wl.ResolvedClass) {
                                result = ((wl.ResolvedClass) resolution).descriptor;
                            } else if (!(resolution instanceof wl.NotFoundClass)) {
                                if (!(resolution instanceof wl.KotlinClassResolution)) {
                                    throw new a3.WhenBranchError(6);
                                }
                                // When the request had no Java class, the loader is tried with the
                                // binary name built from the class id, in the same way as case 19.
                                if (javaClass == null) {
                                    o9.ModuleContext classFinder = components.classFinder;
                                    classFinder.getClass();
                                    im.PackageFqName classPackage = classId.getPackageFqName();
                                    Intrinsics.checkNotNullExpressionValue(classPackage, "classId.packageFqName");
                                    String relativeName = kn.StringNumberUtils.replace(classId.getRelativeClassName().asString(), '.', '$');
                                    Class loadedClass = dp.ReflectionUtils.tryLoadClass(!classPackage.isRoot() ? classPackage.asString() + "." + relativeName : relativeName, classFinder.classLoader);
                                    if (loadedClass != null) {
                                        javaClass = new pl.ReflectClassImpl(loadedClass);
                                    } else {
                                        javaClass = null;
                                    }
                                }
                                im.PackageFqName javaFqName;
                                if (javaClass != null) {
                                    javaFqName = javaClass.getFqName();
                                } else {
                                    javaFqName = null;
                                }
                                // The Java class is accepted only if its fq name is not the root
                                // and its parent package equals the package being scanned.
                                // Otherwise the result stays null.
                                if (javaFqName != null && !javaFqName.isRoot() && javaFqName.parent().equals(data.fqName)) {
                                    wl.LazyClassContext lazyClass = new wl.LazyClassContext(context, data, javaClass, null);
                                    components.classTracker.getClass();
                                    result = lazyClass;
                                }
                            }
                        }
                        return result;
                    }
                // Handles every index not listed above. It creates a lazy descriptor for a name
                // found in the registry's protos and returns null for unknown names.
                default:
                    {
                        im.Name name = (im.Name) argument;
                        Intrinsics.checkNotNullParameter(name, "name");
                        rc.ClassRegistryHolder registry = (rc.ClassRegistryHolder) firstCapture;
                        dm.ProtoClass proto = (dm.ProtoClass) ((LinkedHashMap) registry.protosByName).get(name);
                        if (proto != null) {
                            xm.ClassScopeHolder owner = (xm.ClassScopeHolder) secondCapture;
                            ah.LazyFields fields = owner.lazyFields;
                            // The descriptor uses the registry's enum entry names and lazy types
                            // computed from the owner and the proto. It is given visibility NONE.
                            result = ml.DescriptorFactory.createLazy(((vm.ModuleInfoHolder) fields.components).storageManager, owner, name, (lazy.LazyValue) registry.enumEntryNames,
                                    new xm.LazyTypes(((vm.ModuleInfoHolder) fields.components).storageManager, new ClassLambda(23, owner, proto)),
                                    jl.Visibility.NONE);
                        }
                        return result;
                    }
            }
        } catch (Throwable undeclared) {
            // Passes every throwable through unchanged, including the cause rethrown in case 0.
            // The throw keyword here only satisfies the compiler, because rethrow never returns.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T has no runtime effect, so the original throwable is thrown as it
        // is, without wrapping.
        throw (T) thrown;
    }
}
