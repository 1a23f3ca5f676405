/*
 * Writes a value derived from the invoke argument into one mutable state, with caseIndex choosing
 * the conversion. Cases pass the argument through, take a Boolean from a focus event, convert a
 * Float with vk.b_2.E, take the painter from a successful Coil image state, store layout
 * coordinates, or flip a stored Boolean while ignoring the argument. Most cases return unit; case
 * 18 and the default case call a function held in the state instead of writing to it.
 */
package app.ui;

import com.ixvivan.player.models.IntroSkipMode;

import fk.c0_2;

import j1.a1;

public final class StateSetter implements sk.k_2 {
    public final int caseIndex;
    public final a1 state;

    public StateSetter(a1 mutableState, int i) {
        this.caseIndex = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases that cast obj fail with ClassCastException when given an argument of another type.
        switch (this.caseIndex) {
            case 0:
                androidx.compose.ui.text.input.TextFieldValue value = (androidx.compose.ui.text.input.TextFieldValue) obj;
                this.state.setValue(value);
                return c0_2.a;
            case 1:
                a2.u_2 focusEvent = (a2.u_2) obj;
                // Cases 1, 9, 12 and 17 all store the Boolean returned by a() on the event cast to
                // a2.v_2.
                Boolean valueOf = ((a2.v_2) focusEvent).a();
                this.state.setValue(valueOf);
                return c0_2.a;
            case 2:
                String str = (String) obj;
                this.state.setValue(str);
                return c0_2.a;
            case 3:
                // The long is unwrapped and rewrapped in a new s3.l_2 before it is stored.
                long j = ((s3.l_2) obj).a;
                this.state.setValue(new s3.l_2(j));
                return c0_2.a;
            case 4:
                Boolean flag = (Boolean) obj;
                this.state.setValue(flag);
                return c0_2.a;
            case 5:
                IntroSkipMode introSkipMode = (IntroSkipMode) obj;
                this.state.setValue(introSkipMode);
                return c0_2.a;
            case 6:
                // Cases 6, 7 and 8 all store the Integer that vk.b_2.E returns for the Float.
                Integer numberConverter = vk.b_2.E((Float) obj);
                this.state.setValue(numberConverter);
                return c0_2.a;
            case 7:
                Integer numberConverter2 = vk.b_2.E((Float) obj);
                this.state.setValue(numberConverter2);
                return c0_2.a;
            case 8:
                Integer numberConverter3 = vk.b_2.E((Float) obj);
                this.state.setValue(numberConverter3);
                return c0_2.a;
            case 9:
                a2.u_2 focusEvent2 = (a2.u_2) obj;
                Boolean valueOf2 = ((a2.v_2) focusEvent2).a();
                this.state.setValue(valueOf2);
                return c0_2.a;
            case 10:
                Boolean flag2 = (Boolean) obj;
                this.state.setValue(flag2);
                return c0_2.a;
            case 11:
                a1 mutableState = this.state;
                // Toggles: a stored false becomes true and true becomes false; the state must hold
                // a non-null Boolean or the unboxing throws. Cases 13 and 15 do the same, and 15
                // casts its argument to Offset without using it.
                mutableState.setValue(true ^ ((Boolean) mutableState.getValue()).booleanValue());
                return c0_2.a;
            case 12:
                a2.u_2 focusEvent3 = (a2.u_2) obj;
                Boolean valueOf3 = ((a2.v_2) focusEvent3).a();
                this.state.setValue(valueOf3);
                return c0_2.a;
            case 13:
                a1 mutableState2 = this.state;
                mutableState2.setValue(true ^ ((Boolean) mutableState2.getValue()).booleanValue());
                return c0_2.a;
            case 14:
                String str2 = (String) obj;
                this.state.setValue(str2);
                return c0_2.a;
            case 15:
                androidx.compose.ui.geometry.Offset timedValue = (androidx.compose.ui.geometry.Offset) obj;
                a1 mutableState3 = this.state;
                mutableState3.setValue(true ^ ((Boolean) mutableState3.getValue()).booleanValue());
                return c0_2.a;
            case 16:
                coil.compose.AsyncImagePainter.State.Success stateResult = (coil.compose.AsyncImagePainter.State.Success) obj;
                // Only the Success state is accepted here; its painter replaces the stored value.
                androidx.compose.ui.graphics.painter.Painter painter = stateResult.getPainter();
                this.state.setValue(painter);
                return c0_2.a;
            case 17:
                a2.u_2 focusEvent4 = (a2.u_2) obj;
                Boolean valueOf4 = ((a2.v_2) focusEvent4).a();
                this.state.setValue(valueOf4);
                return c0_2.a;
            case 18:
                b2.b_2 timedValue2 = (b2.b_2) obj;
                ((sk.k_2) this.state.getValue()).invoke(timedValue2);
                return c0_2.a;
            case 19:
                // Cases 19 to 21 store the coordinates object itself.
                this.state.setValue((s2.y_2) obj);
                return c0_2.a;
            case 20:
                this.state.setValue((s2.y_2) obj);
                return c0_2.a;
            case 21:
                this.state.setValue((s2.y_2) obj);
                return c0_2.a;
            default:
                Float value2 = (Float) obj;
                // The default case also reads a callback from the state, passes the Float to it
                // and returns the result as a float, boxed because invoke returns Object; it is
                // the only case whose result is not unit.
                return ((Number) ((sk.k_2) this.state.getValue()).invoke(value2)).floatValue();
        }
    }
}
