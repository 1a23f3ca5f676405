/*
 * Composable body that lays out the player overlay. It extends the given modifier to fill the
 * available size and adds a focus callback, a focusable flag tied to panelState and a
 * PlayerKeyEventHandler. It then remembers a measurer, a constraint scope, a constraint set, a
 * remeasure flag and an invalidation state, and hands them to s2.n1_2.a together with a
 * PlayerOverlayContent. ConstraintMeasurePolicy, ConstraintsChangedCallback, MeasurerSemantics and
 * the overlay content share these remembered objects, so they receive the same instances on every
 * recomposition.
 */
package app.player.ui2;

import androidx.compose.foundation.layout.FillElement;

import com.ixvivan.player.models.Panels;

import app.player.PlayerViewModel;
import j1.a1;
import j1.w2;

public final class SubtitleSearchPanel implements sk.n_2 {
    public final v1.r modifier;
    public final l2.c_2 focusRequester;
    public final j1.g1_2 indexState;
    public final w2 panelState;
    public final PlayerViewModel viewModel;
    public final tk.x_2 jobRef;
    public final nn.u_2 scope;
    public final a1 keyState;
    public final a1 keyHoldState;
    public final d0.h0_2 listState;
    public final boolean enabled;
    public final s3.c_2 density;
    public final a1 overlayState;
    public final w2 trackState;
    public final w2 timeState;
    public final w2 progressState;
    public final sk.a_2 onBack;
    public final a2.r contentStyle;
    public final w2 headerState;
    public final w2 footerState;
    public final w2 controlsState;
    public final w2 gestureState;
    public final a1 hintState;
    public final a1 seekState;
    public final a1 previewState;
    public final a1 lockState;
    public final w2 transitionState;
    public final w2 sidePanelState;
    public final w2 menuState;

    public SubtitleSearchPanel(v1.r modifier, l2.c_2 focusRequester, j1.g1_2 indexState, a1 panelState, PlayerViewModel viewModel, tk.x_2 jobRef, nn.u_2 scope, a1 keyState, a1 keyHoldState, d0.h0_2 listState, boolean enabled, s3.c_2 density, a1 overlayState, a1 trackState, a1 timeState, a1 progressState, sk.a_2 onBack, a2.r contentStyle, a1 headerState, a1 footerState, a1 controlsState, a1 gestureState, a1 hintState, a1 seekState, a1 previewState, a1 lockState, v.o1_2 transitionState, a1 sidePanelState, a1 menuState) {
        this.modifier = modifier;
        this.focusRequester = focusRequester;
        this.indexState = indexState;
        this.panelState = panelState;
        this.viewModel = viewModel;
        this.jobRef = jobRef;
        this.scope = scope;
        this.keyState = keyState;
        this.keyHoldState = keyHoldState;
        this.listState = listState;
        this.enabled = enabled;
        this.density = density;
        this.overlayState = overlayState;
        this.trackState = trackState;
        this.timeState = timeState;
        this.progressState = progressState;
        this.onBack = onBack;
        this.contentStyle = contentStyle;
        this.headerState = headerState;
        this.footerState = footerState;
        this.controlsState = controlsState;
        this.gestureState = gestureState;
        this.hintState = hintState;
        this.seekState = seekState;
        this.previewState = previewState;
        this.lockState = lockState;
        this.transitionState = transitionState;
        this.sidePanelState = sidePanelState;
        this.menuState = menuState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j1.s_2 composer = (j1.s_2) composerArg;
        int changed = (Integer) changedArg;
        // When R returns false, only U is called and the rest of the body is skipped; a value of 2
        // for changed & 3 is what makes R's second argument false.
        boolean shouldCompose = composer.R(changed & 1, (changed & 3) != 2);
        kotlin.Unit unit = fk.c0_2.a;
        if (!shouldCompose) {
            composer.U();
            return unit;
        }
        FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
        v1.r baseModifier = this.modifier;
        v1.r filledModifier = baseModifier.d(fillMaxSize);
        l2.c_2 focusRequester = this.focusRequester;
        boolean focusChanged = composer.h(focusRequester);
        // Each O/l0 pair keeps a value across passes, and the value is rebuilt only when O yields
        // the sentinel j1.n_2.a or a key check reports true. Only focusRequester is checked here,
        // so the callback keeps the indexState it was built with until focusRequester changes.
        Object focusCallback = composer.O();
        j1.v0_2 empty = j1.n_2.a;
        if (focusChanged || focusCallback == empty) {
            focusCallback = new d.f_2(22, focusRequester, this.indexState);
            composer.l0(focusCallback);
        }
        v1.r focusModifier = v1.a_2.a(filledModifier, new kj.q((sk.k_2) focusCallback, 1));
        w2 panelState = this.panelState;
        // Focusable only while no panel is open
        v1.r keyModifier = androidx.compose.ui.input.key.a_2.a(androidx.compose.foundation.a_2.g(focusModifier, (Panels) panelState.getValue() == Panels.None, null, 2), new PlayerKeyEventHandler(this.viewModel, focusRequester, panelState, this.jobRef, this.scope, this.keyState, this.keyHoldState));
        // a0 is called twice but p(false) only once here; the second p(false) follows the layout
        // call at the end of the method.
        composer.a0(-1003410150);
        composer.a0(212064437);
        composer.p(false);
        s3.c_2 localDensity = (s3.c_2) composer.j(v2.j1_2.h);
        // These remembered values are read in a fixed order. Adding, removing or reordering an O
        // call, or making one of them conditional, would shift which stored value each later call
        // returns.
        Object rememberedMeasurer = composer.O();
        if (rememberedMeasurer == empty) {
            // The density is captured only when the measurer is first built; later density values
            // do not rebuild it.
            rememberedMeasurer = new y3.l_2(localDensity);
            composer.l0(rememberedMeasurer);
        }
        y3.l_2 measurer = (y3.l_2) rememberedMeasurer;
        Object rememberedScope = composer.O();
        if (rememberedScope == empty) {
            rememberedScope = new y3.g_2();
            composer.l0(rememberedScope);
        }
        y3.g_2 constraintScope = (y3.g_2) rememberedScope;
        Object rememberedRemeasure = composer.O();
        if (rememberedRemeasure == empty) {
            rememberedRemeasure = j1.b_2.u(Boolean.FALSE);
            composer.l0(rememberedRemeasure);
        }
        a1 remeasureState = (a1) rememberedRemeasure;
        Object rememberedConstraintSet = composer.O();
        if (rememberedConstraintSet == empty) {
            rememberedConstraintSet = new y3.i_2(constraintScope);
            composer.l0(rememberedConstraintSet);
        }
        y3.i_2 constraintSet = (y3.i_2) rememberedConstraintSet;
        Object rememberedInvalidation = composer.O();
        if (rememberedInvalidation == empty) {
            j1.v0_2 policy = j1.v0_2.E;
            j1.j1_2 invalidation = new j1.j1_2(unit, policy);
            composer.l0(invalidation);
            rememberedInvalidation = invalidation;
        }
        a1 invalidationState = (a1) rememberedInvalidation;
        // The non-short-circuit | makes both h and d run on every pass, so the policy is rebuilt
        // when either of them reports true.
        boolean policyChanged = composer.h(measurer) | composer.d(257);
        Object rememberedPolicy = composer.O();
        if (policyChanged || rememberedPolicy == empty) {
            rememberedPolicy = new ConstraintMeasurePolicy(invalidationState, measurer, constraintSet, remeasureState, 1);
            composer.l0(rememberedPolicy);
        }
        s2.r0_2 measurePolicy = (s2.r0_2) rememberedPolicy;
        Object rememberedCallback = composer.O();
        // This callback has no key check and is built only once, holding the first remeasureState
        // and constraintSet; these are themselves remembered instances, so they stay the same.
        if (rememberedCallback == empty) {
            rememberedCallback = new ConstraintsChangedCallback(remeasureState, constraintSet, 1);
            composer.l0(rememberedCallback);
        }
        sk.a_2 onConstraintsChanged = (sk.a_2) rememberedCallback;
        boolean measurerChanged = composer.h(measurer);
        Object rememberedSemantics = composer.O();
        if (measurerChanged || rememberedSemantics == empty) {
            rememberedSemantics = new MeasurerSemantics(measurer, 1);
            composer.l0(rememberedSemantics);
        }
        // The semantics callback is applied on top of the key modifier. The overlay content
        // receives the unfilled base modifier rather than the filled one, along with the
        // remembered invalidationState, constraintScope and onConstraintsChanged.
        s2.n1_2.a(c3.m_2.a(keyModifier, false, (sk.k_2) rememberedSemantics), r1.d_2.e(1200550679, new PlayerOverlayContent(invalidationState, constraintScope, onConstraintsChanged, this.viewModel, this.listState, this.enabled, this.density, this.keyState, baseModifier, this.overlayState, this.trackState, this.timeState, this.progressState, this.onBack, this.contentStyle, this.headerState, this.footerState, this.controlsState, this.gestureState, this.hintState, this.keyHoldState, this.seekState, this.previewState, this.lockState, this.transitionState, panelState, this.sidePanelState, this.menuState), composer), measurePolicy, composer, 48);
        composer.p(false);
        return unit;
    }
}
