/*
 * Renders MenuComposables.DurationPickerDialog with the dismiss callback, label, timeout and
 * action captured at construction whenever it is invoked with a Composer, then returns Unit.
 */
package app.ui;

import compose.Composer;
import compose.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
	public final Function0 onClick;
	public final String label;
	public final long timeoutMillis;
	public final Function1 action;

	public ActionLambda(Function0 onClick, String label, long timeoutMillis, Function1 action, int flags) {
		this.onClick = onClick;
		this.label = label;
		this.timeoutMillis = timeoutMillis;
		this.action = action;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		// The change mask comes from the fixed constant passed to updateChangedFlags, not from the
		// caller's second argument, so every call renders with the same mask.
		int changedFlags = ComposerKt.updateChangedFlags(7);
		MenuComposables.DurationPickerDialog((sk.a_2) this.onClick, this.label, this.timeoutMillis, (sk.k_2) this.action, (j1.s_2) composer, changedFlags);
		return Unit.INSTANCE;
	}
}
