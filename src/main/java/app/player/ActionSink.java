/*
 * Routes each emitted flow value to one of several unrelated receivers. The kind chosen at
 * construction decides what `target` is cast to and what the value does to it. Most branches act
 * at once and return fk.c0_2.a. The settings branch can instead hand back the suspension marker
 * from SettingsHandler.update.
 */
package app.player;

import android.os.Build;
import android.view.View;

import app.player4.PreloadState;
import app.player4.PlayerViewModel;
import settings.Settings;
import settings.SettingsHandler;
import settings.SettingsSource;
import v2.v1_2;

public final class ActionSink implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;

    public final Object target;

    /**
     * `kind` must match the runtime type of `obj`, or the cast in the matching emit branch throws
     * ClassCastException.
     */
    public ActionSink(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                ((sk.a_2) this.target).a();
                return fk.c0_2.a;
            case 1:
                // Only PreloadState.Complete marks completion; any other state, and null, passes
                // false.
                PreloadState state = (PreloadState) obj;
                ((PlayerViewModel) this.target).setCompleted(state == PreloadState.Complete);
                return fk.c0_2.a;
            case 2:
                ((y4.a_2) this.target).accept(obj);
                return fk.c0_2.a;
            case 3:
                Settings newSettings = (Settings) obj;
                SettingsHandler handler = (SettingsHandler) this.target;
                handler.settings = newSettings;
                // The flag is cleared before reload runs, so this emission consumes the pending
                // request.
                if (handler.pending) {
                    handler.pending = false;
                    handler.reload();
                }
                Object result = SettingsHandler.update(handler, newSettings.general.values, SettingsSource.GENERAL, continuation);
                // Returning COROUTINE_SUSPENDED lets the collector suspend until update finishes;
                // any other result is replaced by fk.c0_2.a.
                return result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? fk.c0_2.a : result;
            case 4:
                u0.i_2 host = (u0.i_2) this.target;
                // Stylus handwriting is only available from API 34
                if (Build.VERSION.SDK_INT >= 34) {
                    host.p().startStylusHandwriting((View) host.D);
                }
                return fk.c0_2.a;
            // Every kind outside 0 to 4 lands here and expects the value to be a Number.
            default:
                float value = ((Number) obj).floatValue();
                ((v1_2) this.target).C.h(value);
                return fk.c0_2.a;
        }
    }

    /**
     * This constructor fixes kind to 0, the branch that calls the target's a() and ignores the
     * emitted value.
     */
    public ActionSink(sk.a_2 function) {
        this.kind = 0;
        this.target = function;
    }
}
