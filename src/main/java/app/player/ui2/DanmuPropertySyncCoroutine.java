/*
 * Coroutine body that copies one danmu setting from a Compose state into the danmu view held in
 * another state. kind picks the setting: 0 scroll speed, 1 text scale, 2 text transparency, 3
 * merge duplicates, 4 prevent overlap, 5 max scroll lines, 6 max top lines, and any other kind
 * bottom lines. invoke builds a fresh instance through create and runs its invokeSuspend at once.
 * No branch suspends, so each run returns Unit after at most one setter call.
 */
package app.player.ui2;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import danmu.DanmuApi;
import kotlin.jvm.functions.Function2;
import vd.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DanmuPropertySyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final int kind;
  /**
   * Holds the DanmuApi view or null; it is read on each run, so a view attached later is picked up
   * by the next run.
   */
  public final MutableState viewRef;
  /**
   * Its value must be a Number for kinds 0, 1, 2, 5, 6 and above, and a Boolean for kinds 3 and 4,
   * or the cast in invokeSuspend throws.
   */
  public final MutableState valueState;

  public DanmuPropertySyncCoroutine(MutableState viewRef, MutableState valueState, Continuation completion, int kind) {
    // The arity of 2 matches invoke's scope and continuation arguments.
    super(2, completion);
    this.kind = kind;
    this.viewRef = viewRef;
    this.valueState = valueState;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Continuation continuation = (Continuation) obj2;
    switch (kind) {
      case 0:
        // Every kind takes the same path; the copy from create carries the new continuation and
        // the same two states.
        return ((DanmuPropertySyncCoroutine) create((CoroutineScope) obj, continuation))
            .invokeSuspend(Unit.INSTANCE);
      case 1:
        return ((DanmuPropertySyncCoroutine) create((CoroutineScope) obj, continuation))
            .invokeSuspend(Unit.INSTANCE);
      case 2:
        return ((DanmuPropertySyncCoroutine) create((CoroutineScope) obj, continuation))
            .invokeSuspend(Unit.INSTANCE);
      case 3:
        return ((DanmuPropertySyncCoroutine) create((CoroutineScope) obj, continuation))
            .invokeSuspend(Unit.INSTANCE);
      case 4:
        return ((DanmuPropertySyncCoroutine) create((CoroutineScope) obj, continuation))
            .invokeSuspend(Unit.INSTANCE);
      case 5:
        return ((DanmuPropertySyncCoroutine) create((CoroutineScope) obj, continuation))
            .invokeSuspend(Unit.INSTANCE);
      case 6:
        return ((DanmuPropertySyncCoroutine) create((CoroutineScope) obj, continuation))
            .invokeSuspend(Unit.INSTANCE);
      default:
        return ((DanmuPropertySyncCoroutine) create((CoroutineScope) obj, continuation))
            .invokeSuspend(Unit.INSTANCE);
    }
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    MutableState state = valueState;
    switch (kind) {
      case 0:
        return new DanmuPropertySyncCoroutine(viewRef, state, completion, 0);

      case 1:
        return new DanmuPropertySyncCoroutine(viewRef, state, completion, 1);

      case 2:
        return new DanmuPropertySyncCoroutine(viewRef, state, completion, 2);

      case 3:
        return new DanmuPropertySyncCoroutine(viewRef, state, completion, 3);

      case 4:
        return new DanmuPropertySyncCoroutine(viewRef, state, completion, 4);

      case 5:
        return new DanmuPropertySyncCoroutine(viewRef, state, completion, 5);

      case 6:
        return new DanmuPropertySyncCoroutine(viewRef, state, completion, 6);

      default:
        return new DanmuPropertySyncCoroutine(viewRef, state, completion, 7);
    }
  }

  // Pushes the current setting value to the danmu view, if one is attached.
  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    State valueStateInternal = valueState;
    switch (kind) {
      case 0: {
        // A failure result passed in is rethrown by ResultUtils.throwOnFailure before the view is
        // touched.
        ResultUtils.throwOnFailure(obj);
        DanmuApi danmuView = (DanmuApi) viewRef.getValue();
        // With no view attached the value is dropped, and nothing retries it until the coroutine
        // runs again.
        if (danmuView != null) {
          // Numeric settings are read through doubleValue, so an Integer or Float state works as
          // well.
          danmuView.setScrollSpeed(((Number) valueStateInternal.getValue()).doubleValue());
        }
        return Unit.INSTANCE;
      }
      case 1: {
        ResultUtils.throwOnFailure(obj);
        DanmuApi danmuView = (DanmuApi) viewRef.getValue();
        if (danmuView != null) {
          danmuView.setTextScale(((Number) valueStateInternal.getValue()).doubleValue());
        }
        return Unit.INSTANCE;
      }
      case 2: {
        ResultUtils.throwOnFailure(obj);
        DanmuApi danmuView = (DanmuApi) viewRef.getValue();
        if (danmuView != null) {
          danmuView.setTextTransparency(((Number) valueStateInternal.getValue()).doubleValue());
        }
        return Unit.INSTANCE;
      }
      case 3: {
        ResultUtils.throwOnFailure(obj);
        DanmuApi danmuView = (DanmuApi) viewRef.getValue();
        if (danmuView != null) {
          // Boolean kinds cast directly, so a non-Boolean value throws ClassCastException here.
          danmuView.setMergeDuplicates((Boolean) valueStateInternal.getValue());
        }
        return Unit.INSTANCE;
      }
      case 4: {
        ResultUtils.throwOnFailure(obj);
        DanmuApi danmuView = (DanmuApi) viewRef.getValue();
        if (danmuView != null) {
          danmuView.setPreventOverlap((Boolean) valueStateInternal.getValue());
        }
        return Unit.INSTANCE;
      }
      case 5: {
        ResultUtils.throwOnFailure(obj);
        DanmuApi danmuView = (DanmuApi) viewRef.getValue();
        if (danmuView != null) {
          // Line-count kinds use intValue, which drops any fraction; for example, 3.7 becomes 3.
          danmuView.setMaxScrollLines(((Number) valueStateInternal.getValue()).intValue());
        }
        return Unit.INSTANCE;
      }
      case 6: {
        ResultUtils.throwOnFailure(obj);
        DanmuApi danmuView = (DanmuApi) viewRef.getValue();
        if (danmuView != null) {
          danmuView.setMaxTopLines(((Number) valueStateInternal.getValue()).intValue());
        }
        return Unit.INSTANCE;
      }
      default: {
        ResultUtils.throwOnFailure(obj);
        DanmuApi danmuView = (DanmuApi) viewRef.getValue();
        if (danmuView != null) {
          danmuView.setMaxBottomLines(((Number) valueStateInternal.getValue()).intValue());
        }
        return Unit.INSTANCE;
      }
    }
  }
}
