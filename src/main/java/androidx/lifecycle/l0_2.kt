/*
 * Runs one of several coroutine bodies, picked by kind. The bodies cover: lifecycle observation,
 * collecting player position, running a recomposer, text-field focus sessions, bringing the cursor
 * into view, an episode search request, predictive back, platform text input, seeking a
 * transition, an image interceptor chain and pointer gestures. invoke first calls create, which
 * copies the captured values into a fresh instance with label 0, and then drives that copy through
 * invokeSuspend. Each body is a state machine: label records where to resume, and workFirst and
 * workSecond keep locals alive across suspensions.
 */
package androidx.lifecycle

import android.net.Uri
import android.view.View
import animation.AnimationVector1D
import animation.SeekableTransitionState
import animation.SeekingAnimationState
import animation.Transition
import app.net.ServiceHolder as ApiClients
import collectionutil.CollectionsKt
import collectors.BackProgressCollector
import continuationutil.ContinuationIntrinsics
import core.Unit
import jk.c_2 as Continuation
import coroutinescore.CancellableContinuationImpl
import coroutinescore.CoroutineBuilders
import kotlinx.coroutines.CoroutineScope
import coroutinescore.Job
import errors.UnreachableStateException
import kotlinx.coroutines.flow.Flow
import qn.i_2 as FlowCollector
import sk.k_2 as Function1
import sk.n_2 as Function2
import sk.o_2 as Function3
import gesturecallbacks.GestureEndCallback
import gestures.GestureConfig
import gestures.GestureHandler
import z.c1 as GestureListener
import z.g_2 as GestureNode
import gestures.GestureScope
import gestures.GestureState
import gestureutil.GestureDetectors
import androidx.compose.ui.geometry.Rect
import handles.ObserverHandle
import app.player.ui2.StateCollector
import handwriting.StylusHandwriting
import imageloader.EventListener
import imageloader.RealImageLoader
import inputmethod.CommandExecutorAdapter
import inputmethod.InputMethodManagerImpl
import inputmethod.LegacyPlatformTextInputServiceAdapter
import inputmethod.LegacyTextInputMethodRequest
import inputmethod.TextInputCommandExecutor
import intercept.RealInterceptorChain
import intrinsics.CoroutineSingletons
import java.util.concurrent.CancellationException
import tk.x_2 as ObjectRef
import lk.i_2 as SuspendLambda
import launching.LaunchedBlock
import mathutil.MathKt
import navcompose.ComposeNavigator
import androidx.navigation.NavBackStackEntry
import observers.ApplyObserver
import orderedset.Links
import orderedset.PersistentOrderedSet
import persistent.PersistentSet
import platform.PlatformTextInputSession
import androidx.compose.ui.input.pointer.PointerInputScope
import readers.StateReader
import relocation.BringIntoViewRequester
import coil.request.ImageRequest
import resultutil.ResultKt
import runtime.ControlledComposition
import runtime.MonotonicFrameClock
import runtime.MutableFloatState
import j1.a1 as MutableState
import runtime.RecomposeBlock
import runtime.Recomposer
import runtime.RecomposerInfoImpl
import androidx.compose.runtime.Recomposer.State as RecomposerState
import runtime.SnapshotStateKt
import j1.w2 as State
import app.player.PlayerViewModel as ScreenController
import selection.TextFieldSelectionManager
import setutil.EndOfChain
import coil.size.Size
import snapshots.SnapshotKt
import sync.Mutex
import textfield.CoreTextFieldKt
import textfield.LegacyTextFieldState
import textfield.TextDelegateKt
import textfield.TextLayoutResultProxy
import textinput.ImeOptions
import textinput.OffsetMapping
import textinput.TextFieldValue
import textinput.TextInputService
import qn.*
import runtime.getFloatValue
import runtime.setFloatValue
import textlayout.TextRange

/**
 * Several suspend lambda bodies merged into one class; [kind] selects the body that runs.
 */
class l0_2 : SuspendLambda, Function2 {
    /**
     * Suspension point to resume at. Zero means the body has not started yet, and every body
     * throws IllegalStateException for a label it does not expect.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed for the life of the instance. create passes it to the copy so the copy runs the same
     * body, and the gesture constructor always sets 11, which falls into the else branches.
     */
    @JvmField
    val kind: Int

    /**
     * argFirst, argSecond and argThird hold captured inputs whose meaning depends on kind. For
     * example, argFirst is the Lifecycle for kind 0, the Recomposer for kind 2 and the base URL
     * string for kind 5.
     */
    @JvmField
    val argFirst: Any?

    @JvmField
    val argSecond: Any?

    @JvmField
    val argThird: Any?

    @JvmField
    var workFirst: Any? = null

    /**
     * workFirst and workSecond are mutable slots. They hold create's receiver (workSecond for
     * kinds 2 and 5, workFirst for kinds 6, 7, 10 and 11) or captured values for kinds 1, 3, 4 and
     * 9. Bodies also overwrite them with locals that must survive a suspension, such as
     * ObjectRefs, a Job, an ObserverHandle or a FlowCollector.
     */
    @JvmField
    var workSecond: Any? = null

    /**
     * Kind 0 constructor. The lifecycle, scope and block go into the three arg slots in order, and
     * both work slots stay null until the body saves its refs there.
     */
    constructor(lifecycle: Lifecycle, scope: CoroutineScope, block: Function2, completion: Continuation) : super(2, completion) {
        kind = 0
        argFirst = lifecycle
        argSecond = scope
        argThird = block
    }

    /**
     * Five-value constructor used by kinds 1, 3, 4 and 9. The first two values fill the work slots
     * and the last three fill the arg slots, so all five captured values travel with each copy
     * made by create.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        workFirst = first
        workSecond = second
        argFirst = third
        argSecond = fourth
        argThird = fifth
    }

    /**
     * Four-value constructor used by kinds 6, 7 and 10. The first value goes into workSecond and
     * workFirst is left empty, so create can put the invocation receiver there after construction.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        workSecond = first
        argFirst = second
        argSecond = third
        argThird = fourth
    }

    /**
     * Three-value constructor used by kinds 2, 5 and 8. Both work slots start null; for kinds 2
     * and 5, create then stores the receiver in workSecond.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation, kind: Int) : super(2, completion) {
        this.kind = kind
        argFirst = first
        argSecond = second
        argThird = third
    }

    /**
     * Gesture constructor, always kind 11. The slots are filled out of parameter order: eventBlock
     * goes to argFirst, listener to argSecond and gestureBlock to argThird. create's else branch
     * and the else body read them back with that same mapping.
     */
    constructor(
        pointerScope: PointerInputScope?,
        gestureBlock: Function3?,
        eventBlock: Function1?,
        listener: GestureListener?,
        completion: Continuation
    ) : super(2, completion) {
        kind = 11
        workSecond = pointerScope
        argThird = gestureBlock
        argSecond = listener
        argFirst = eventBlock
    }

    /**
     * Returns a new instance with label 0 that carries the same captured values, so each
     * invocation gets its own label and work slots. The receiver value is kept only by kinds 2, 5,
     * 6, 7, 10 and 11; the other kinds ignore it. Work-slot captures are re-read from the current
     * instance, so state a body saved there before create is called would be copied too.
     */
    override fun create(value: Any?, completion: Continuation): kotlin.coroutines.Continuation<kotlin.Unit> {
        val second = argSecond
        val first = argFirst
        val third = argThird
        when (kind) {
            0 -> return l0_2(first as Lifecycle, second as CoroutineScope, third as Function2, completion)
            1 -> return l0_2(workFirst, workSecond, first, second, third, completion, 1)
            2 -> {
                val lambda = l0_2(first, second, third, completion, 2)
                lambda.workSecond = value
                return lambda
            }
            3 -> return l0_2(workFirst, workSecond, first, second, third, completion, 3)
            4 -> return l0_2(workFirst, workSecond, first, second, third, completion, 4)
            5 -> {
                val lambda = l0_2(first, second, third, completion, 5)
                lambda.workSecond = value
                return lambda
            }
            6 -> {
                val lambda = l0_2(workSecond, first, second, third, completion, 6)
                lambda.workFirst = value
                return lambda
            }
            7 -> {
                val lambda = l0_2(workSecond, first, second, third, completion, 7)
                lambda.workFirst = value
                return lambda
            }
            // Reads argSecond directly, which is the same value already held in second.
            8 -> return l0_2(first, argSecond, third, completion, 8)
            9 -> return l0_2(workFirst, workSecond, first, second, third, completion, 9)
            10 -> {
                val lambda = l0_2(workSecond, first, second, third, completion, 10)
                lambda.workFirst = value
                return lambda
            }
            else -> {
                val lambda = l0_2(
                    workSecond as PointerInputScope?,
                    third as Function3?,
                    first as Function1?,
                    second as GestureListener?,
                    completion
                )
                lambda.workFirst = value
                return lambda
            }
        }
    }

    /**
     * Every call goes through create, so invoking the same lambda twice runs two independent state
     * machines rather than resuming a shared one.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        when (kind) {
            // These bodies never complete normally, so the call always reports suspension.
            1, 7 -> {
                (create(receiver, continuation as Continuation) as l0_2).invokeSuspend(Unit.INSTANCE)
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            else -> return (create(receiver, continuation as Continuation) as l0_2).invokeSuspend(Unit.INSTANCE)
        }
    }

    /**
     * A successful Result passes its value on. A failed one passes its exception mapped through
     * vd.e_2.w, and each body then checks the value with ResultKt.throwOnFailure before using it.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspend(result.exceptionOrNull()?.let { vd.e_2.w(it) } ?: result.getOrNull())

    /**
     * Each branch first decodes label: 0 runs from the start, a known non-zero label resumes after
     * the matching suspension, and any other label throws. The value passed in is checked with
     * throwOnFailure wherever the body is resumed, so a failed resumption surfaces as an exception
     * inside the body.
     */
    @JvmName("invokeSuspendValue") fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            // Builds a k0_2 observer from ON_START, the value m_2.a returns for STARTED, the
            // launched-job ref, scope, the continuation, a new Mutex and block. It then suspends
            // on a cancellable continuation until something resumes it, and on exit cancels any
            // stored job and removes the observer.
            0 -> {
                val unit = Unit.INSTANCE
                val lifecycle = argFirst as Lifecycle
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                val launchedJobRef: ObjectRef
                val observerRef: ObjectRef
                if (currentLabel == 0) {
                    ResultKt.throwOnFailure(result)
                    // A lifecycle that is already DESTROYED returns immediately, so no observer is
                    // added and no cleanup is needed.
                    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        return unit
                    }
                    // Boxed refs let the observer publish the job it launches and let the finally
                    // block read both the job and the observer after resumption.
                    launchedJobRef = ObjectRef()
                    observerRef = ObjectRef()
                } else {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resumption the refs come back from the work slots saved just before the
                    // suspension.
                    observerRef = workSecond as ObjectRef
                    launchedJobRef = workFirst as ObjectRef
                }
                // Cleanup runs on completion or failure, not while suspended.
                var suspending = false
                try {
                    if (currentLabel == 0) {
                        val state = Lifecycle.State.STARTED
                        val scope = argSecond as CoroutineScope
                        val block = argThird as Function2
                        // The refs are stored before label is set to 1, so a later resume at label
                        // 1 can find them.
                        workFirst = launchedJobRef
                        workSecond = observerRef
                        label = 1
                        // The continuation wraps the intercepted form of this coroutine and is
                        // made cancellable before the observer is added, so cancelling the
                        // coroutine can end the wait and reach the finally block.
                        val continuation = CancellableContinuationImpl(1, ContinuationIntrinsics.intercepted(this))
                        continuation.initCancellability()
                        val startEvent = Lifecycle.Event.ON_START
                        val cancelEvent = m_2.a(state)
                        val mutex = Mutex()
                        val eventObserver = k0_2(startEvent, launchedJobRef, scope, cancelEvent, continuation, mutex, block)
                        observerRef.element = eventObserver
                        lifecycle.addObserver(eventObserver)
                        // If the continuation was already completed by the time addObserver
                        // returns, result() does not report suspension and the body falls straight
                        // through to cleanup.
                        if (continuation.result() === suspended) {
                            suspending = true
                            return suspended
                        }
                    } else {
                        ResultKt.throwOnFailure(result)
                    }
                } finally {
                    // Runs on normal completion and on any exception, including a failed resume at
                    // label 1. It is skipped only on the path that returned the suspension marker.
                    if (!suspending) {
                        val launchedJob = launchedJobRef.element as Job?
                        launchedJob?.cancel(null)
                        val observer = observerRef.element as LifecycleObserver?
                        if (observer != null) {
                            lifecycle.removeObserver(observer)
                        }
                    }
                }
                return unit
            }
            // Collects the player's positionSeconds into a StateCollector built from four Compose
            // states. invoke reports suspension for this kind no matter what is returned here.
            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                    // A normal resumption at label 1 would mean collect returned, which this body
                    // rejects with UnreachableStateException.
                    throw UnreachableStateException(5)
                }
                ResultKt.throwOnFailure(result)
                val uiState = (workFirst as ScreenController).player.positionSeconds
                val collector = StateCollector(
                    workSecond as androidx.compose.runtime.MutableState<danmu.DanmuApi?>,
                    argFirst as androidx.compose.runtime.State<kotlin.time.Duration>,
                    argSecond as androidx.compose.runtime.MutableState<Boolean>,
                    argThird as androidx.compose.runtime.MutableState<Boolean>
                )
                label = 1
                uiState.collect(collector, this)
                return suspended
            }
            // Claims the recomposer for the calling job under stateLock and registers a snapshot
            // apply observer. It then adds the recomposer's info to the shared running set,
            // invalidates every known composition and runs an m0_2 block inside coroutineScope.
            // The finally block undoes the registration once that scope ends or fails.
            2 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                val callingJob: Job
                val unregisterApplyObserver: ObserverHandle
                if (currentLabel == 0) {
                    ResultKt.throwOnFailure(result)
                    // The Job is taken from the receiver scope that create stored in workSecond.
                    callingJob = CoroutineBuilders.getJob((workSecond as CoroutineScope).coroutineContext)
                    val recomposer = argFirst as Recomposer
                    // All checks and the runnerJob assignment happen under one lock, so two
                    // callers cannot both pass the "already running" check.
                    synchronized(recomposer.stateLock) {
                        val closeCause = recomposer.closeCause
                        if (closeCause != null) {
                            throw closeCause
                        }
                        // A state that compares at or before ShuttingDown in enum order is
                        // rejected as shut down; a recorded close cause is rethrown before this
                        // check.
                        if ((recomposer.stateFlow.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.runnerJob = callingJob
                        recomposer.deriveStateLocked()
                    }
                    val applyObserver = ApplyObserver(argFirst as Recomposer, 10)
                    // The global snapshot is advanced with an empty action before the observer is
                    // added. applyObservers is then replaced under SnapshotKt.lock with a new list
                    // that includes the observer, rather than changed in place.
                    SnapshotKt.advanceGlobalSnapshot(SnapshotKt.emptyLambda)
                    synchronized(SnapshotKt.lock) {
                        SnapshotKt.applyObservers = CollectionsKt.plus(SnapshotKt.applyObservers, applyObserver)
                    }
                    // The handle is what the finally block disposes to remove the apply observer
                    // again.
                    unregisterApplyObserver = ObserverHandle(applyObserver)
                    val recomposerInfo = (argFirst as Recomposer).recomposerInfo
                    // Adds this recomposer to the shared set of running recomposers.
                    while (true) {
                        val running = Recomposer.runningRecomposers
                        val current = running.value as PersistentSet
                        var updated = current as PersistentOrderedSet
                        val endOfChain = EndOfChain.INSTANCE
                        // For example, adding B to a set holding only A rewrites A's links to (A's
                        // previous, B), gives B the links (A, end), and builds a new set whose
                        // first element is A and last is B. If the info is already present,
                        // updated stays identical to current.
                        val map = updated.hashMap
                        if (!map.containsKey(recomposerInfo)) {
                            if (updated.isEmpty()) {
                                val newMap = map.put(recomposerInfo, Links(endOfChain, endOfChain))
                                updated = PersistentOrderedSet(recomposerInfo, recomposerInfo, newMap)
                            } else {
                                val last = updated.lastElement
                                val links = map.get(last)!! as Links
                                val newMap = map.put(last, Links(links.previous, recomposerInfo))
                                    .put(recomposerInfo, Links(last, endOfChain))
                                updated = PersistentOrderedSet(updated.firstElement, recomposerInfo, newMap)
                            }
                        }
                        // The compare-and-set is retried from a fresh read if another thread
                        // replaced the set in between. When nothing changed, the loop exits
                        // without writing.
                        if (current !== updated && !running.compareAndSet(current, updated)) {
                            continue
                        }
                        break
                    }
                } else {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resumption the handle and job are restored from the slots saved before
                    // coroutineScope suspended.
                    unregisterApplyObserver = workFirst as ObserverHandle
                    callingJob = workSecond as Job
                }
                var suspending = false
                try {
                    if (currentLabel == 0) {
                        val recomposer = argFirst as Recomposer
                        // The composition list is read under stateLock, but invalidateAll is
                        // called on each composition after the lock is released.
                        val compositions = synchronized(recomposer.stateLock) {
                            recomposer.knownCompositions()
                        }
                        val size = compositions.size
                        for (index in 0 until size) {
                            (compositions[index] as ControlledComposition).invalidateAll()
                        }
                        // The m0_2 block is built from argSecond and argThird. The job and handle
                        // are saved before label becomes 1 because the finally block needs them
                        // after resumption.
                        val block = m0_2(argSecond as RecomposeBlock?, argThird as MonotonicFrameClock?, null, 12)
                        workSecond = callingJob
                        workFirst = unregisterApplyObserver
                        label = 1
                        if (CoroutineBuilders.coroutineScope(block, this) === suspended) {
                            suspending = true
                            return suspended
                        }
                    } else {
                        ResultKt.throwOnFailure(result)
                    }
                } finally {
                    // Cleans up on completion or failure. runnerJob is cleared only if it still
                    // holds this call's job, the recomposer state is derived again, and the info
                    // is removed from the running set.
                    if (!suspending) {
                        unregisterApplyObserver.dispose()
                        val recomposer = argFirst as Recomposer
                        synchronized(recomposer.stateLock) {
                            if (recomposer.runnerJob === callingJob) {
                                recomposer.runnerJob = null
                            }
                            recomposer.deriveStateLocked()
                        }
                        RecomposerInfoImpl.removeRunning((argFirst as Recomposer).recomposerInfo)
                    }
                }
                return Unit.INSTANCE
            }
            // Collects a snapshotFlow over a StateReader of the focus state into a StateCollector
            // that holds the text field state, input service, selection manager and IME options.
            // CoreTextFieldKt.endSession is called once collection ends or throws, but not while
            // suspended.
            3 -> {
                val textFieldState = workFirst as LegacyTextFieldState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    // The label-0 throwOnFailure runs before the try, so a failure there skips
                    // endSession.
                    ResultKt.throwOnFailure(result)
                }
                var suspending = false
                try {
                    if (currentLabel != 0) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        val focusState = workSecond as MutableState?
                        val changes = SnapshotStateKt.snapshotFlow(StateReader(focusState, 27))
                        val collector = StateCollector(
                            textFieldState,
                            argFirst as TextInputService?,
                            argSecond as TextFieldSelectionManager?,
                            argThird as ImeOptions?,
                            1
                        )
                        label = 1
                        if (changes.collect(collector, this) === suspended) {
                            suspending = true
                            return suspended
                        }
                    }
                } finally {
                    if (!suspending) {
                        CoreTextFieldKt.endSession(textFieldState)
                    }
                }
                return Unit.INSTANCE
            }
            // Finds the cursor rectangle for the end of the selection and asks the requester to
            // bring it into view. Whatever bringIntoView does, a resumption at label 1 only checks
            // the result and returns Unit.
            4 -> {
                var outcome: Any? = Unit.INSTANCE
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val requester = workFirst as BringIntoViewRequester
                    val value = workSecond as TextFieldValue
                    val textDelegate = (argFirst as LegacyTextFieldState).textDelegate
                    val layoutResult = (argSecond as TextLayoutResultProxy).value
                    val offsetMapping = argThird as OffsetMapping
                    label = 1
                    // TextRange.getMax picks the larger end of the selection, whichever direction
                    // it was made in, and maps it to a transformed offset.
                    val offset = offsetMapping.originalToTransformed(TextRange.getMax(value.selection))
                    val rect: Rect
                    // For example, with transformed text of length 5, offsets 0 to 4 use their own
                    // cursor rect, offset 5 uses the rect at 4, and offset 0 on empty text falls
                    // to the default-size branch.
                    if (offset < layoutResult.layoutInput.text.text.length) {
                        rect = layoutResult.getCursorRect(offset)
                    } else if (offset != 0) {
                        rect = layoutResult.getCursorRect(offset - 1)
                    } else {
                        val defaultSize = TextDelegateKt.computeSizeForDefaultText(
                            textDelegate.style,
                            textDelegate.density,
                            textDelegate.fontFamilyResolver
                        )
                        // The fallback rect is 1 pixel wide, and its height comes from the low 32
                        // bits of the packed value returned by computeSizeForDefaultText.
                        rect = Rect(0.0F, 0.0F, 1.0F, (defaultSize and 0xffffffffL).toInt().toFloat())
                    }
                    val requested = requester.bringIntoView(rect, this)
                    if (requested === suspended) {
                        // Only the suspension marker is passed through; any other value returned
                        // by bringIntoView is replaced by Unit.
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Builds a search URL from the base string, performs searchDanmuEpisodes through
            // kk.suspendCall, and emits the response to the collector that create stored as the
            // receiver. Label 1 resumes with the response as the result, and label 2 resumes after
            // the emission.
            5 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                val collector: FlowCollector
                val response: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultKt.throwOnFailure(result)
                        return Unit.INSTANCE
                    }
                    collector = workFirst as FlowCollector
                    ResultKt.throwOnFailure(result)
                    response = result
                } else {
                    collector = workSecond as FlowCollector
                    ResultKt.throwOnFailure(result)
                    // The four segments are appended after the base URI's existing path, so a base
                    // path "/base" becomes "/base/api/v2/search/episodes".
                    val url = Uri.parse(argFirst as String).buildUpon().appendPath("api").appendPath("v2")
                        .appendPath("search").appendPath("episodes").build().toString()
                    val client = ApiClients.getDanmuService()
                    // A null first value is sent as an empty string, while the second value is
                    // passed through unchanged, even when null.
                    val firstValue = argSecond as String?
                    val secondValue = argThird as String?
                    workSecond = null
                    // The collector is moved to workFirst so it is still reachable if the call
                    // suspends and resumes at label 1.
                    workFirst = collector
                    label = 1
                    response = kk.suspendCall(this) { client.searchDanmuEpisodes(url, firstValue ?: "", secondValue) }
                    if (response === suspended) {
                        return suspended
                    }
                }
                // Neither slot is needed after the emission, so both are cleared before the final
                // suspension point.
                workSecond = null
                workFirst = null
                label = 2
                if (collector.emit(response, this) === suspended) {
                    return suspended
                }
                return Unit.INSTANCE
            }
            // With more than one back stack entry, it resets progress to 0 and prepares the top
            // two entries for a transition. It then collects the back event flow from the receiver
            // into a BackProgressCollector. Normal completion pops the remembered top entry and
            // clears inPredictiveBack; cancellation only clears the flag.
            6 -> {
                val progress = argSecond as MutableFloatState
                val inPredictiveBack = argThird as MutableState
                val navigator = workSecond as ComposeNavigator
                val backStack = argFirst as State
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                var entry: NavBackStackEntry? = null
                var backEvents: Flow<Any?>? = null
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    entry = workFirst as NavBackStackEntry?
                } else {
                    ResultKt.throwOnFailure(result)
                    backEvents = workFirst as Flow<Any?>?
                    if ((backStack.value as List<*>).size > 1) {
                        progress.setFloatValue(0.0F)
                        entry = CollectionsKt.lastOrNull(backStack.value as List<*>) as NavBackStackEntry?
                        navigator.prepareForTransition(entry!!)
                        navigator.prepareForTransition(
                            (backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as NavBackStackEntry
                        )
                    }
                }
                try {
                    if (currentLabel != 0) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        val collector = BackProgressCollector(backStack, inPredictiveBack, progress, 5)
                        // The top entry is saved so that, after resumption, the body pops the same
                        // entry it prepared.
                        workFirst = entry
                        label = 1
                        if (backEvents!!.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    if ((backStack.value as List<*>).size > 1) {
                        inPredictiveBack.value = false
                        navigator.popBackStack(entry!!, false)
                    }
                } catch (e: CancellationException) {
                    if ((backStack.value as List<*>).size > 1) {
                        inPredictiveBack.value = false
                    }
                }
                return Unit.INSTANCE
            }
            // Builds a LegacyTextInputMethodRequest for the session's view and optionally launches
            // a stylus handwriting block on the receiver scope. It lets argFirst initialize the
            // request, installs it as the adapter's currentRequest, then starts the input method,
            // which this body treats as never returning normally. Any exception clears
            // currentRequest before propagating.
            7 -> {
                val adapter = argSecond as LegacyPlatformTextInputServiceAdapter
                val session = workSecond as PlatformTextInputSession
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel == 0) {
                    ResultKt.throwOnFailure(result)
                    val scope = workFirst as CoroutineScope
                    val view: View = session.view
                    val inputMethodManager = InputMethodManagerImpl(view)
                    val request = LegacyTextInputMethodRequest(
                        session.view,
                        CommandExecutorAdapter(argThird as TextInputCommandExecutor?),
                        inputMethodManager
                    )
                    // The handwriting block is launched only when StylusHandwriting.isSupported is
                    // true, and it runs in the receiver scope alongside this body.
                    if (StylusHandwriting.isSupported) {
                        CoroutineBuilders.launch(scope, null, LaunchedBlock(adapter, inputMethodManager, null, 4), 3)
                    }
                    val initializeRequest = argFirst as Function1?
                    initializeRequest?.invoke(request)
                    // The request is installed before startInputMethod, so it is already current
                    // while the session runs.
                    adapter.currentRequest = request
                    try {
                        label = 1
                        session.startInputMethod(request, this)
                        return suspended
                    } catch (e: Throwable) {
                        adapter.currentRequest = null
                        throw e
                    }
                }
                if (currentLabel != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A normal resumption is rejected as unreachable, so leaving this body always goes
                // through the catch, which clears currentRequest.
                try {
                    ResultKt.throwOnFailure(result)
                    throw UnreachableStateException(5)
                } catch (e: Throwable) {
                    adapter.currentRequest = null
                    throw e
                }
            }
            // Moves a seekable transition to targetState in stages. Label 1 resumes after locking
            // the mutator mutex, 2 after waiting for a frame, 3 after waitForComposition, 4 after
            // runAnimations and 5 after snapToTarget. The nested run blocks let a resumption jump
            // to the stage after the one that suspended.
            8 -> {
                val zeroVelocity = SeekableTransitionState.ZeroVelocity
                val unit = Unit.INSTANCE
                val transition = argThird as Transition
                var velocityVector = SeekableTransitionState.TargetVelocity
                val targetState = argSecond
                val seekableState = argFirst as SeekableTransitionState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                run beforeSettle@{
                    run beforeAnimation@{
                        run beforeComposition@{
                            val mutex: Mutex
                            val lockedState: SeekableTransitionState
                            if (currentLabel != 0) {
                                if (currentLabel != 1) {
                                    if (currentLabel != 2) {
                                        if (currentLabel != 3) {
                                            if (currentLabel != 4) {
                                                if (currentLabel != 5) {
                                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                                }
                                                ResultKt.throwOnFailure(result)
                                                seekableState.setFraction(0.0F)
                                                return unit
                                            }
                                            ResultKt.throwOnFailure(result)
                                            return@beforeSettle
                                        }
                                        ResultKt.throwOnFailure(result)
                                        return@beforeAnimation
                                    }
                                    ResultKt.throwOnFailure(result)
                                    return@beforeComposition
                                }
                                lockedState = workSecond as SeekableTransitionState
                                mutex = workFirst as Mutex
                                ResultKt.throwOnFailure(result)
                            } else {
                                ResultKt.throwOnFailure(result)
                                val current = seekableState.currentStateHolder.value
                                // When the target differs from the current state, running
                                // animations are ended, the fraction reset to 0, and the
                                // transition retargeted with play time 0. The old current state is
                                // recorded and the holder then set to the target.
                                if (targetState != current) {
                                    SeekableTransitionState.endAllAnimations(seekableState)
                                    seekableState.setFraction(0.0F)
                                    transition.updateTarget(targetState)
                                    transition.setPlayTimeNanos(0L)
                                    seekableState.updateCurrentState(current)
                                    seekableState.currentStateHolder.value = targetState
                                }
                                mutex = seekableState.mutatorMutex
                                workFirst = mutex
                                workSecond = seekableState
                                label = 1
                                // The mutex is saved in workFirst before locking, so a resumption
                                // at label 1 can unlock it after reading the composed target.
                                if (kk.suspendCall(this) { mutex.lock(null) } === suspended) {
                                    return suspended
                                }
                                lockedState = seekableState
                            }
                            val composedTarget = try {
                                lockedState.composedTargetState
                            } finally {
                                mutex.unlock(null)
                            }
                            // If composition already targets the new state, the frame wait and
                            // waitForComposition are skipped.
                            if (targetState == composedTarget) {
                                return@beforeAnimation
                            }
                            workFirst = null
                            workSecond = null
                            label = 2
                            var frameOutcome: Any?
                            if (seekableState.frameTimeNanos == Long.MIN_VALUE) {
                                val firstFrame = seekableState.firstFrameLambda
                                frameOutcome = SnapshotStateKt.getMonotonicFrameClock(context).withFrameNanos(firstFrame, this)
                                if (frameOutcome !== suspended) {
                                    frameOutcome = unit
                                }
                            } else {
                                frameOutcome = seekableState.awaitFrame(this)
                                if (frameOutcome !== suspended) {
                                    frameOutcome = unit
                                }
                            }
                            if (frameOutcome === suspended) {
                                return suspended
                            }
                        }
                        label = 3
                        if (SeekableTransitionState.waitForComposition(seekableState, this) === suspended) {
                            return suspended
                        }
                    }
                    val targetHolder = seekableState.targetStateHolder
                    val fractionState = seekableState.fractionState
                    // If the target is already in place, the body returns without animating,
                    // updating the current state or snapping.
                    if (targetHolder.value == targetState) {
                        return unit
                    }
                    // A fresh seeking animation is set up only when the fraction is below 1 and
                    // there is either no animation or one that has a spec. An existing animation
                    // without a spec is left as it is.
                    if (fractionState.getFloatValue() < 1.0F) {
                        var animation = seekableState.currentAnimation
                        if (animation == null || animation.animationSpec != null) {
                            val spec = if (animation != null) animation.animationSpec else null
                            if (spec != null) {
                                val playTimeNanos = animation!!.progressNanos
                                val start = animation.start
                                var initialVelocity = animation.initialVelocity
                                if (initialVelocity == null) {
                                    initialVelocity = velocityVector
                                }
                                velocityVector = spec.getVelocityFromNanos(playTimeNanos, start, zeroVelocity, initialVelocity) as AnimationVector1D
                            } else if (animation != null && animation.progressNanos != 0L) {
                                val durationNanos = animation.durationNanos
                                val seconds = (if (durationNanos == Long.MIN_VALUE) seekableState.totalDurationNanos else durationNanos) / 1E09F
                                if (!(seconds <= 0.0F)) {
                                    velocityVector = AnimationVector1D(1.0F / seconds)
                                }
                            }
                            if (animation == null) {
                                animation = SeekingAnimationState()
                            }
                            val start = animation.start
                            animation.animationSpec = null
                            animation.isComplete = false
                            animation.value = fractionState.getFloatValue()
                            start.set(fractionState.getFloatValue(), 0)
                            val totalDuration = seekableState.totalDurationNanos
                            animation.durationNanos = totalDuration
                            animation.progressNanos = 0L
                            animation.initialVelocity = velocityVector
                            // The remaining duration scales with the unfinished fraction. For
                            // example, fraction 0.25 and a total of 400,000,000 ns give
                            // 300,000,000 ns.
                            animation.animationSpecDuration = MathKt.roundToLong((1.0 - fractionState.getFloatValue()) * totalDuration)
                            seekableState.currentAnimation = animation
                        }
                    }
                    workFirst = null
                    workSecond = null
                    label = 4
                    if (SeekableTransitionState.runAnimations(seekableState, this) === suspended) {
                        return suspended
                    }
                }
                // Reached after runAnimations or when composition already matched. The current
                // state is set to the target before snapping, and the fraction is reset to 0 once
                // the snap finishes.
                seekableState.updateCurrentState(targetState)
                label = 5
                if (SeekableTransitionState.snapToTarget(seekableState, this) === suspended) {
                    return suspended
                }
                seekableState.setFraction(0.0F)
                return unit
            }
            // Runs the image request through a RealInterceptorChain that starts at index 0 with
            // the loader's interceptors, the size and the event listener. The last chain flag is
            // true exactly when argThird is non-null. The value from proceed is returned either at
            // once or on resumption at label 1.
            9 -> {
                var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val request = workFirst as ImageRequest?
                    val chain = RealInterceptorChain(
                        request,
                        (workSecond as RealImageLoader).interceptors,
                        0,
                        request,
                        argFirst as Size?,
                        argSecond as EventListener?,
                        argThird != null
                    )
                    label = 1
                    val proceeded = chain.proceed(request, this)
                    if (proceeded !== outcome) {
                        outcome = proceeded
                    }
                }
                return outcome
            }
            // Stores a handler from GestureNode.createHandler in the gesture state. It then runs
            // the state with two callbacks: onStart, built by androidx.datastore.core.j from the
            // node, state, job and receiver scope, and a GestureEndCallback built from the node,
            // state and config.
            10 -> {
                val config = argSecond as GestureConfig?
                val node = argFirst as GestureNode
                val gestureState = workSecond as GestureState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val gestureScope = workFirst as GestureScope?
                    gestureState.handler = GestureNode.createHandler(node, config)
                    val job = argThird as Job?
                    val onStart = androidx.datastore.core.j(node, gestureState, job as app.jobs2.x0_2?, gestureScope)
                    val onEnd = GestureEndCallback(node, gestureState, config, 14)
                    label = 1
                    if (gestureState.run(onStart, onEnd, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = workFirst as CoroutineScope?
                    val pointerScope = workSecond as PointerInputScope?
                    val handler = GestureHandler(
                        scope,
                        argThird as Function3?,
                        argFirst as Function1?,
                        argSecond as GestureListener?,
                        null
                    )
                    label = 1
                    if (GestureDetectors.awaitGestures(pointerScope, handler, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
        }
    }
}
