/*
 * Composes the player overlay as a two-argument function of a Composer and an int of change flags,
 * and places nearly every piece through one shared ConstraintScope. Each pass that is not skipped
 * resets that scope and creates constraint refs. It then draws the danmu and live layers, the
 * loading column and the controls layer, followed by a long run of blocks with fade-in and
 * fade-out specs. Each block's visibility flag comes from the captured state values, and each
 * block is tied to its own ref through a remembered constraint block. The pass ends with the
 * progress bar and panels, which are drawn every time, plus the live badge and two guides when
 * their conditions hold.
 */
package app.player.ui2;

import androidx.compose.foundation.layout.FillElement;

import com.ixvivan.player.models.Panels;

import material.Texts;
import material.Typographies;
import material.Typography;

import java.util.WeakHashMap;

/**
 * Keeps the captured values as final fields so that each call to invoke reads the same objects;
 * among those fields, invoke itself writes only onRefresh.
 */
public final class PlayerOverlayContent extends internal.Lambda implements functions.Function2 {
    /**
     * Set to Unit at the start of every pass that is not skipped; invoke never reads it back.
     */
    public final runtime.MutableValue onRefresh;
    /**
     * Scope whose helper ids and idCounter invoke clears before any createRef call, so the refs
     * used to place the overlay blocks are made fresh in each pass.
     */
    public final constraints.ConstraintScope onTransitionStartWrapper;
    /**
     * Passed to the layers, slots and guides; its runtime type (LiveController) and its source's
     * type (NetworkSource) choose branches in invoke.
     */
    public final playback.PlayerController controller;
    /**
     * Insets whose top value is read once into i, and whose sides, selected through SideInsets,
     * pad most of the placed blocks.
     */
    public final insets.DisplayInsets adaptivePlayerInfo;
    /**
     * Forces the 16 top padding of the top bar, and is a key that rebuilds the AnchoredConstraint
     * and ProgressConstraint blocks when it changes.
     */
    public final boolean isFullScreen;
    /**
     * Read through OverlayParts.isShown; gates the full-size controls block, the bars, the start
     * bar and the progress area.
     */
    public final runtime.MutableValue showControls;
    /**
     * Handed to the ModifierSlot content of the full-size block that follows showControls.
     */
    public final ui.Modifier danmuChanged;
    /**
     * When true, the column with the loading indicator and the speed or percentage label is
     * emitted.
     */
    public final runtime.MutableValue isLoading;
    /**
     * Read only when the controller's source is a NetworkSource, and formatted as bytes followed
     * by "/s".
     */
    public final runtime.StateValue downloadSpeed;
    /**
     * Integer percentage shown for sources other than NetworkSource; the value 100 yields no
     * percentage text.
     */
    public final runtime.StateValue bufferProgress;
    /**
     * Read through OverlayParts.isActive; while it is active, the top, bottom, anchored, actions,
     * bottom-info, end, gesture-lock, brightness and volume blocks are hidden, but the start bar
     * is not.
     */
    public final runtime.StateValue controlsShown;
    /**
     * Given to the top bar content together with isFullScreen and the controller.
     */
    public final functions.Function0 onClose;
    /**
     * Given to the actions content through StateSlot with index 0.
     */
    public final focus.FocusHandle focusRequesterTOC;
    /**
     * gestureLock, brightness and volume each show their own block, but only while controlsShown
     * is not active.
     */
    public final runtime.StateValue gestureLock;
    public final runtime.StateValue brightness;
    public final runtime.StateValue volume;
    /**
     * Shows the settings block directly, with no other condition.
     */
    public final runtime.StateValue settings;
    /**
     * Together with TopLevel, drives the buffering block: it is visible when isBuffering is true
     * or TopLevel is above 0.
     */
    public final runtime.MutableValue isBuffering;
    public final runtime.MutableValue TopLevel;
    /**
     * Nullable Integer; any non-null code shows the error block.
     */
    public final runtime.MutableValue errCode;
    /**
     * seekDraged and dragSeek each show a block placed on the bare empty modifier, without inset
     * padding.
     */
    public final runtime.MutableValue seekDraged;
    public final runtime.MutableValue dragSeek;
    /**
     * Dp value whose negation is passed along with the progress bar's modifier.
     */
    public final runtime.StateValue transcriptLook;
    /**
     * Panels value handed straight to OverlayParts.panels on every pass.
     */
    public final runtime.StateValue panelsPolicy;
    /**
     * guuideCover and showTransGuide each decide whether their guide composable is called in this
     * pass.
     */
    public final runtime.StateValue guuideCover;
    public final runtime.StateValue showTransGuide;

    /**
     * Copies the captured values into fields so that invoke can read them on every pass.
     */
    public PlayerOverlayContent(runtime.MutableValue onRefresh, constraints.ConstraintScope onTransitionStartWrapper,
                         functions.Function0 onClicked, playback.PlayerController controller,
                         insets.DisplayInsets adaptivePlayerInfo, boolean isFullScreen,
                         units.Density IsControlsLook, runtime.MutableValue showControls, ui.Modifier danmuChanged,
                         runtime.MutableValue isLoading, runtime.StateValue downloadSpeed,
                         runtime.StateValue bufferProgress, runtime.StateValue controlsShown,
                         functions.Function0 onClose, focus.FocusHandle focusRequesterTOC,
                         runtime.StateValue gestureLock, runtime.StateValue brightness,
                         runtime.StateValue volume, runtime.StateValue settings, runtime.MutableValue isBuffering,
                         runtime.MutableValue TopLevel, runtime.MutableValue errCode, runtime.MutableValue seekDraged,
                         runtime.MutableValue dragSeek, runtime.StateValue transcriptLook,
                         runtime.StateValue panelsPolicy, runtime.StateValue guuideCover,
                         runtime.StateValue showTransGuide) {
        // Arity 2 matches the Composer and flags arguments that invoke receives.
        super(2);
        this.onRefresh = onRefresh;
        this.onTransitionStartWrapper = onTransitionStartWrapper;
        this.controller = controller;
        this.adaptivePlayerInfo = adaptivePlayerInfo;
        this.isFullScreen = isFullScreen;
        this.showControls = showControls;
        this.danmuChanged = danmuChanged;
        this.isLoading = isLoading;
        this.downloadSpeed = downloadSpeed;
        this.bufferProgress = bufferProgress;
        this.controlsShown = controlsShown;
        this.onClose = onClose;
        this.focusRequesterTOC = focusRequesterTOC;
        this.gestureLock = gestureLock;
        this.brightness = brightness;
        this.volume = volume;
        this.settings = settings;
        this.isBuffering = isBuffering;
        this.TopLevel = TopLevel;
        this.errCode = errCode;
        this.seekDraged = seekDraged;
        this.dragSeek = dragSeek;
        this.transcriptLook = transcriptLook;
        this.panelsPolicy = panelsPolicy;
        this.guuideCover = guuideCover;
        this.showTransGuide = showTransGuide;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The top inset is read once; it later decides both the top-bar padding and which size
        // modifier the progress area uses.
        int i = this.adaptivePlayerInfo.top;
        core.Unit unit = core.Unit.INSTANCE;
        // The body is bypassed through skipToGroupEnd only when the low two flag bits equal 2 and
        // the composer reports skipping. Example: flags 6 give 6 & 3 = 2, so a skipping composer
        // skips; flags 7 give 3, so the body always runs.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            this.onRefresh.setValue(unit);
            // Reset the constraint references before they are created again for this pass.
            constraints.ConstraintScope occlusionState = this.onTransitionStartWrapper;
            // getClass on a null scope throws a NullPointerException before its helper ids and
            // counter are touched.
            occlusionState.getClass();
            occlusionState.helper.ids.clear();
            occlusionState.idCounter = 0;
            // Opens the outer group that the final end(false) of this branch closes; every
            // conditional below opens its own group and closes it with end(false), so the group
            // nesting stays balanced on both branches.
            composer.startReplaceGroup(1201875465);
            // Four refs are made before any layer: the first places the loading column, the second
            // the top bar, the third the actions block, and the fourth the bottom bar as well as
            // the anchor for AnchoredConstraint.
            constraints.ConstraintRef animatedContentTransistionScope = occlusionState.createRef();
            constraints.ConstraintRef animatedContentTransistionScope2 = occlusionState.createRef();
            constraints.ConstraintRef animatedContentTransistionScope3 = occlusionState.createRef();
            constraints.ConstraintRef animatedContentTransistionScope4 = occlusionState.createRef();
            playback.PlayerController controller = this.controller;
            // The danmu layer is drawn only when the controller's danmu config is enabled; either
            // way, one replace group is opened and then closed by the end(false) that follows.
            if (controller.getConfig().getDanmuConfig().getEnable()) {
                composer.startReplaceGroup(1201502410);
                OverlayLayers.danmuLayer(6, controller, composer, androidx.compose.foundation.layout.d_2.c);
            } else {
                composer.startReplaceGroup(1186402000);
            }
            composer.end(false);
            // The live layer needs the LiveController type, so it is cast and drawn only for live
            // controllers.
            if (controller instanceof impl.LiveController) {
                composer.startReplaceGroup(1201654372);
                FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
                OverlayLayers.liveLayer(fillMaxSize, (impl.LiveController) controller, composer, 6);
            } else {
                composer.startReplaceGroup(1186402000);
            }
            composer.end(false);
            runtime.MutableValue showControlsState = this.showControls;
            // The full-size block follows showControls alone and is not gated by controlsShown.
            boolean controlsVisible = OverlayParts.isShown(showControlsState);
            transitions.EnterSpec enterTransition = transitions.Fades.fadeIn(null, 3);
            transitions.ExitSpec exitTransition = transitions.Fades.fadeOut(null, 3);
            // Passes the flag, the full-size FillElement, the fade specs and a ModifierSlot
            // content, where the content lambda is remembered under its own key.
            androidx.compose.animation.b_2.c(controlsVisible, androidx.compose.foundation.layout.d_2.c, enterTransition, exitTransition, null, composables.ComposableLambdas.remember(-124481142, new insets.ModifierSlot(this.danmuChanged, 1), composer), composer, 200112);
            boolean booleanValue = ((Boolean) this.isLoading.getValue()).booleanValue();
            // Sentinel that rememberedValue returns for a slot that holds nothing yet; each
            // remember step below compares against it before storing a block.
            runtime.EmptyMarker empty = runtime.Markers.EMPTY;
            insets.DisplayInsets playerInsets = this.adaptivePlayerInfo;
            ui.EmptyModifier modifier = ui.EmptyModifier.INSTANCE;
            // The loading column exists only while isLoading is true; it is placed by the first
            // ref and padded by the full player insets.
            if (booleanValue) {
                composer.startReplaceGroup(1202524635);
                ui.Modifier p = insets.InsetsModifiers.windowInsetsPadding(modifier, playerInsets);
                // rememberedValue takes no key, so the value read back depends on this call's
                // position among the remember steps of the pass; the constant LOADING block is
                // stored once and reused afterwards.
                Object pop = composer.rememberedValue();
                if (pop == empty) {
                    pop = ConstraintBlocks.LOADING;
                    composer.updateRememberedValue(pop);
                }
                ui.Modifier a = constraints.ConstraintScope.constrainAs(p, animatedContentTransistionScope, (functions.Function1) pop);
                ui.HorizontalAlignment alignment = ui.Alignments.CENTER_HORIZONTALLY;
                // A column policy with top arrangement and horizontal centering measures the
                // loading children stacked vertically.
                insets.ColumnPolicy measurePolicy = insets.ColumnPolicies.columnPolicy(insets.Arrangements.TOP, alignment, composer, 48);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                runtime.LocalMap localMap = composer.currentLocalMap();
                ui.Modifier materialized = ui.Modifiers.materialize(composer, a);
                node.UiNode.COMPANION.getClass();
                node.NodeFactory factory = node.NodeSetters.CONSTRUCTOR;
                // Starts a reusable node: a new node is created from the factory only while the
                // composer is inserting; otherwise the existing node is reused.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // The measure policy, locals and modifier are pushed to the node on every pass,
                // while the key hash is pushed only when inserting or when the remembered value
                // differs from keyHash.
                runtime.Updaters.set(composer, measurePolicy, node.NodeSetters.SET_MEASURE_POLICY);
                runtime.Updaters.set(composer, localMap, node.NodeSetters.SET_LOCALS);
                node.KeyHashSetter setKeyHash = node.NodeSetters.SET_KEY_HASH;
                if (composer.inserting || !internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    composeutil.CompositeKeys.update(keyHash, composer, keyHash, setKeyHash);
                }
                runtime.Updaters.set(composer, materialized, node.NodeSetters.SET_MODIFIER);
                runtime.LocalKey typographyKey = Typographies.LOCAL_TYPOGRAPHY;
                // The caption style is copied with a Shadow for both labels; the typography is
                // consumed separately for each label.
                Typography typography = (Typography) composer.consume(typographyKey);
                Texts.text("", androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, 0.0f, 4, 7),
                        0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        app.player.ui.TextStyle.copy(typography.caption, 0L, 0L, null, null, 0L, new graphics.Shadow(4.0f, 3), 0L, null, null, 16769023), composer, 54, 0, 131068);
                // The loading indicator sits between the two labels in the column.
                OverlayParts.loadingIndicator(null, composer, 0, 1);
                playback.MediaSource source = controller.getSource();
                // getClass on a null source throws a NullPointerException before the instanceof
                // check.
                source.getClass();
                // Network sources show the download speed, others the buffer percentage.
                String text = source instanceof impl.NetworkSource ? playback.Formats.formatBytes(((Number) this.downloadSpeed.getValue()).longValue()) + "/s" : ((Number) this.bufferProgress.getValue()).intValue() == 100 ? "" : ((Number) this.bufferProgress.getValue()).intValue() + "%";
                Typography typography2 = (Typography) composer.consume(typographyKey);
                Texts.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, app.player.ui.TextStyle.copy(typography2.caption, 0L, 0L, null, null, 0L, new graphics.Shadow(4.0f, 3), 0L, null, null, 16769023),
                        composer, 0, 0, 131070);
                // The first end pairs with startReusableNode and the second with the loading
                // branch's replace group; the order is required.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1186402000);
                composer.end(false);
            }
            WeakHashMap weakHashMap = insets.InsetsCache.viewMap;
            // The controls layer padding combines the vertical sides of the current safe area with
            // fixed insets of 16, 24, 16 and 24 through UnionInsets, on top of the full-size
            // element.
            insets.UnionInsets safeArea = insets.InsetsHolder.current(composer).safeArea;
            int vertical = insets.InsetsModifiers.VERTICAL;
            int start = insets.InsetsModifiers.START;
            ui.Modifier p2 = insets.InsetsModifiers.windowInsetsPadding(androidx.compose.foundation.layout.d_2.c, new insets.UnionInsets(new insets.SideInsets(safeArea, vertical), new insets.FixedInsets(16, 24, 16, 24)));
            // The controls layer is drawn on every pass, with no visibility condition.
            OverlayLayers.controlsLayer(0, controller, composer, p2);
            boolean booleanValue3 = OverlayParts.isShown(showControlsState);
            runtime.StateValue controlsShownState = this.controlsShown;
            // Shared visibility rule for most control blocks: shown and not active. Example: shown
            // true and active true gives false, so the top bar is hidden even while showControls
            // is set.
            boolean z = booleanValue3 && !OverlayParts.isActive(controlsShownState);
            transitions.EnterSpec enterTransition3 = transitions.Fades.fadeIn(null, 3);
            transitions.ExitSpec exitTransition3 = transitions.Fades.fadeOut(null, 3);
            boolean z2 = this.isFullScreen;
            float f;
            // Top padding f: in full screen it is always 16; otherwise it is 16 only when Dp.equal
            // finds the top inset i equal to 0. Example: not full screen with top 24 gives 0,
            // while top 0 gives 16.
            if (!z2) {
                f = 0;
                if (units.Dp.equal(i, f)) {
                    f = 16;
                }
            } else {
                f = 16;
            }
            // HORIZONTAL combined by bitwise or with 16 selects which sides of the player insets
            // pad the top bar before the f top padding is added.
            ui.Modifier p3 = insets.InsetsModifiers.windowInsetsPadding(modifier, new insets.SideInsets(this.adaptivePlayerInfo, insets.InsetsModifiers.HORIZONTAL | 16));
            ui.Modifier padded = androidx.compose.foundation.layout.a_2.n(p3, 0.0f, f, 0.0f, 0.0f, 13);
            // The TOP_BAR block is stored once and ties the top bar to the second ref.
            Object pop2 = composer.rememberedValue();
            if (pop2 == empty) {
                pop2 = ConstraintBlocks.TOP_BAR;
                composer.updateRememberedValue(pop2);
            }
            // The top bar content is a TopBarContent built from onClose, isFullScreen and the
            // controller, and is remembered under its own key.
            androidx.compose.animation.b_2.c(z, constraints.ConstraintScope.constrainAs(padded, animatedContentTransistionScope2, (functions.Function1) pop2), enterTransition3, exitTransition3, null, composables.ComposableLambdas.remember(2118271041, new material.TopBarContent(this.onClose, z2, controller), composer), composer, 200064);
            // The rule is recomputed for each block instead of being shared, so each block reads
            // the current state values at its own point in the pass.
            boolean z22 = OverlayParts.isShown(showControlsState) && !OverlayParts.isActive(controlsShownState);
            transitions.EnterSpec enterTransition4 = transitions.Fades.fadeIn(null, 3);
            transitions.ExitSpec exitTransition4 = transitions.Fades.fadeOut(null, 3);
            ui.Modifier p4 = insets.InsetsModifiers.windowInsetsPadding(modifier, new insets.SideInsets(this.adaptivePlayerInfo, insets.InsetsModifiers.HORIZONTAL | 32));
            Object pop3 = composer.rememberedValue();
            if (pop3 == empty) {
                pop3 = ConstraintBlocks.BOTTOM_BAR;
                composer.updateRememberedValue(pop3);
            }
            // The bottom bar is placed by the fourth ref, which the anchored block below also
            // depends on.
            androidx.compose.animation.b_2.c(z22, constraints.ConstraintScope.constrainAs(p4, animatedContentTransistionScope4, (functions.Function1) pop3), enterTransition4, exitTransition4, null, composables.ComposableLambdas.remember(312767746, new ControllerSlot(controller, 11), composer), composer, 200064);
            boolean z23 = OverlayParts.isShown(showControlsState) && !OverlayParts.isActive(controlsShownState);
            transitions.EnterSpec enterTransition5 = transitions.Fades.fadeIn(null, 3);
            transitions.ExitSpec exitTransition5 = transitions.Fades.fadeOut(null, 3);
            ui.Modifier p5 = insets.InsetsModifiers.windowInsetsPadding(modifier, new insets.SideInsets(this.adaptivePlayerInfo, insets.InsetsModifiers.HORIZONTAL | 32));
            // From here on, refs are created just before use, so the number and order of createRef
            // calls within the pass is part of the layout.
            constraints.ConstraintRef animatedContentTransistionScope5 = occlusionState.createRef();
            // The non-short-circuit | makes both changedInstance and changedFlag run on every
            // pass; a change in either the fourth ref or isFullScreen rebuilds the
            // AnchoredConstraint.
            boolean anchorChanged = composer.changedInstance(animatedContentTransistionScope4) | composer.changedFlag(z2);
            Object pop4 = composer.rememberedValue();
            if (anchorChanged || pop4 == empty) {
                pop4 = new AnchoredConstraint(animatedContentTransistionScope4, z2);
                composer.updateRememberedValue(pop4);
            }
            // Placed against the bottom bar's ref; its content receives the controller and the
            // full-screen flag through ControllerFlagSlot.
            androidx.compose.animation.b_2.c(z23, constraints.ConstraintScope.constrainAs(p5, animatedContentTransistionScope5, (functions.Function1) pop4), enterTransition5, exitTransition5, null, composables.ComposableLambdas.remember(-1492735549, new material.ControllerFlagSlot(1, controller, z2), composer), composer, 200064);
            boolean actionsVisible = OverlayParts.isShown(showControlsState) && !OverlayParts.isActive(controlsShownState);
            transitions.EnterSpec actionsEnter = transitions.Fades.fadeIn(null, 3);
            transitions.ExitSpec actionsExit = transitions.Fades.fadeOut(null, 3);
            ui.Modifier actionsModifier = insets.InsetsModifiers.windowInsetsPadding(modifier, new insets.SideInsets(this.adaptivePlayerInfo, insets.InsetsModifiers.HORIZONTAL | 32));
            Object actionsBlock = composer.rememberedValue();
            if (actionsBlock == empty) {
                actionsBlock = ConstraintBlocks.ACTIONS;
                composer.updateRememberedValue(actionsBlock);
            }
            // The actions block uses the third ref created up front, and its StateSlot content
            // carries focusRequesterTOC.
            androidx.compose.animation.b_2.c(actionsVisible, constraints.ConstraintScope.constrainAs(actionsModifier, animatedContentTransistionScope3, (functions.Function1) actionsBlock), actionsEnter, actionsExit, null, composables.ComposableLambdas.remember(996728452, new StateSlot(0, controller, this.focusRequesterTOC), composer), composer, 200064);
            boolean z3 = OverlayParts.isShown(showControlsState) && !OverlayParts.isActive(controlsShownState);
            transitions.EnterSpec enterTransition6 = transitions.Fades.fadeIn(null, 3);
            transitions.ExitSpec exitTransition6 = transitions.Fades.fadeOut(null, 3);
            // The bottom-info block is padded by the full player insets, and the resulting
            // modifier is then passed through a_2.n.
            ui.Modifier p6 = androidx.compose.foundation.layout.a_2.n(insets.InsetsModifiers.windowInsetsPadding(modifier, this.adaptivePlayerInfo), 0.0f, 0.0f, 0.0f, 8, 7);
            constraints.ConstraintRef animatedContentTransistionScope6 = occlusionState.createRef();
            Object pop5 = composer.rememberedValue();
            if (pop5 == empty) {
                pop5 = ConstraintBlocks.BOTTOM_INFO;
                composer.updateRememberedValue(pop5);
            }
            androidx.compose.animation.b_2.c(z3, constraints.ConstraintScope.constrainAs(p6, animatedContentTransistionScope6, (functions.Function1) pop5), enterTransition6, exitTransition6, null, composables.ComposableLambdas.remember(-808774843, new ControllerSlot(controller, 0), composer), composer, 200064);
            boolean z4 = OverlayParts.isShown(showControlsState);
            transitions.EnterSpec enterTransition7 = transitions.Fades.fadeIn(null, 3);
            transitions.ExitSpec exitTransition7 = transitions.Fades.fadeOut(null, 3);
            // The start bar pads only the vertical and start sides, and its flag ignores
            // controlsShown, unlike its neighbours.
            ui.Modifier p7 = insets.InsetsModifiers.windowInsetsPadding(modifier, new insets.SideInsets(this.adaptivePlayerInfo, vertical | start));
            constraints.ConstraintRef animatedContentTransistionScope7 = occlusionState.createRef();
            Object pop6 = composer.rememberedValue();
            if (pop6 == empty) {
                pop6 = ConstraintBlocks.START_BAR;
                composer.updateRememberedValue(pop6);
            }
            // StateSlot index 1 hands the controlsShown state itself to the start bar content.
            androidx.compose.animation.b_2.c(z4, constraints.ConstraintScope.constrainAs(p7, animatedContentTransistionScope7, (functions.Function1) pop6), enterTransition7, exitTransition7, null, composables.ComposableLambdas.remember(1680689158, new StateSlot(1, controller, controlsShownState), composer), composer, 200064);
            boolean z5 = OverlayParts.isShown(showControlsState) && !OverlayParts.isActive(controlsShownState);
            transitions.EnterSpec enterTransition8 = transitions.Fades.fadeIn(null, 3);
            transitions.ExitSpec exitTransition8 = transitions.Fades.fadeOut(null, 3);
            // The end bar pads the vertical and end sides and follows the shared
            // shown-and-not-active rule.
            ui.Modifier p8 = insets.InsetsModifiers.windowInsetsPadding(modifier, new insets.SideInsets(this.adaptivePlayerInfo, vertical | insets.InsetsModifiers.END));
            constraints.ConstraintRef animatedContentTransistionScope8 = occlusionState.createRef();
            Object pop7 = composer.rememberedValue();
            if (pop7 == empty) {
                pop7 = ConstraintBlocks.END_BAR;
                composer.updateRememberedValue(pop7);
            }
            androidx.compose.animation.b_2.c(z5, constraints.ConstraintScope.constrainAs(p8, animatedContentTransistionScope8, (functions.Function1) pop7), enterTransition8, exitTransition8, null, composables.ComposableLambdas.remember(-124814137, new ControllerSlot(controller, 1), composer), composer, 200064);
            // The gesture-lock block follows gestureLock, but is hidden while controlsShown is
            // active.
            boolean z6 = ((Boolean) this.gestureLock.getValue()).booleanValue() && !OverlayParts.isActive(controlsShownState);
            transitions.EnterSpec enterTransition9 = transitions.Fades.fadeIn(null, 3);
            transitions.ExitSpec exitTransition9 = transitions.Fades.fadeOut(null, 3);
            ui.Modifier p9 = insets.InsetsModifiers.windowInsetsPadding(modifier, this.adaptivePlayerInfo);
            constraints.ConstraintRef animatedContentTransistionScope9 = occlusionState.createRef();
            Object pop8 = composer.rememberedValue();
            if (pop8 == empty) {
                pop8 = ConstraintBlocks.GESTURE_LOCK;
                composer.updateRememberedValue(pop8);
            }
            androidx.compose.animation.b_2.c(z6, constraints.ConstraintScope.constrainAs(p9, animatedContentTransistionScope9, (functions.Function1) pop8), enterTransition9, exitTransition9, null, composables.ComposableLambdas.remember(-1930317432, new ControllerSlot(controller, 2), composer), composer, 200064);
            // The brightness block uses the same pattern as the gesture lock, with its own ref and
            // its own BRIGHTNESS block.
            boolean z7 = ((Boolean) this.brightness.getValue()).booleanValue() && !OverlayParts.isActive(controlsShownState);
            transitions.EnterSpec enterTransition10 = transitions.Fades.fadeIn(null, 3);
            transitions.ExitSpec exitTransition10 = transitions.Fades.fadeOut(null, 3);
            ui.Modifier p10 = insets.InsetsModifiers.windowInsetsPadding(modifier, this.adaptivePlayerInfo);
            constraints.ConstraintRef animatedContentTransistionScope10 = occlusionState.createRef();
            Object pop9 = composer.rememberedValue();
            if (pop9 == empty) {
                pop9 = ConstraintBlocks.BRIGHTNESS;
                composer.updateRememberedValue(pop9);
            }
            androidx.compose.animation.b_2.c(z7, constraints.ConstraintScope.constrainAs(p10, animatedContentTransistionScope10, (functions.Function1) pop9), enterTransition10, exitTransition10, null, composables.ComposableLambdas.remember(559146569, new ControllerSlot(controller, 3), composer), composer, 200064);
            // The volume block uses the same pattern, with its own ref, the VOLUME block and
            // ControllerSlot index 4.
            boolean z8 = ((Boolean) this.volume.getValue()).booleanValue() && !OverlayParts.isActive(controlsShownState);
            transitions.EnterSpec enterTransition11 = transitions.Fades.fadeIn(null, 3);
            transitions.ExitSpec exitTransition11 = transitions.Fades.fadeOut(null, 3);
            ui.Modifier p11 = insets.InsetsModifiers.windowInsetsPadding(modifier, this.adaptivePlayerInfo);
            constraints.ConstraintRef animatedContentTransistionScope11 = occlusionState.createRef();
            Object pop10 = composer.rememberedValue();
            if (pop10 == empty) {
                pop10 = ConstraintBlocks.VOLUME;
                composer.updateRememberedValue(pop10);
            }
            androidx.compose.animation.b_2.c(z8, constraints.ConstraintScope.constrainAs(p11, animatedContentTransistionScope11, (functions.Function1) pop10), enterTransition11, exitTransition11, null, composables.ComposableLambdas.remember(-2102413707, new ControllerSlot(controller, 4), composer), composer, 200064);
            // The settings visibility is the raw settings value, with no other gate.
            boolean booleanValue4 = ((Boolean) this.settings.getValue()).booleanValue();
            transitions.EnterSpec enterTransition12 = transitions.Fades.fadeIn(null, 3);
            transitions.ExitSpec exitTransition12 = transitions.Fades.fadeOut(null, 3);
            ui.Modifier p12 = insets.InsetsModifiers.windowInsetsPadding(modifier, this.adaptivePlayerInfo);
            constraints.ConstraintRef animatedContentTransistionScope12 = occlusionState.createRef();
            Object pop11 = composer.rememberedValue();
            if (pop11 == empty) {
                pop11 = ConstraintBlocks.SETTINGS;
                composer.updateRememberedValue(pop11);
            }
            androidx.compose.animation.b_2.c(booleanValue4, constraints.ConstraintScope.constrainAs(p12, animatedContentTransistionScope12, (functions.Function1) pop11), enterTransition12, exitTransition12, null, composables.ComposableLambdas.remember(387050294, new ControllerSlot(controller, 5), composer), composer, 200064);
            // Example: isBuffering false with TopLevel 0 hides the block; isBuffering false with
            // TopLevel 3 shows it; isBuffering true shows it whatever TopLevel holds.
            boolean booleanValue5 = !((Boolean) this.isBuffering.getValue()).booleanValue() ? ((Number) this.TopLevel.getValue()).intValue() > 0 : true;
            transitions.EnterSpec enterTransition13 = transitions.Fades.fadeIn(null, 3);
            transitions.ExitSpec exitTransition13 = transitions.Fades.fadeOut(null, 3);
            ui.Modifier p13 = insets.InsetsModifiers.windowInsetsPadding(modifier, this.adaptivePlayerInfo);
            constraints.ConstraintRef animatedContentTransistionScope13 = occlusionState.createRef();
            Object pop12 = composer.rememberedValue();
            if (pop12 == empty) {
                pop12 = ConstraintBlocks.BUFFERING;
                composer.updateRememberedValue(pop12);
            }
            androidx.compose.animation.b_2.c(booleanValue5, constraints.ConstraintScope.constrainAs(p13, animatedContentTransistionScope13, (functions.Function1) pop12), enterTransition13, exitTransition13, null, composables.ComposableLambdas.remember(-1418453001, new ControllerSlot(controller, 6), composer), composer, 200064);
            // The cast to Integer accepts null, and only the presence of a code matters here, not
            // its value.
            boolean booleanValue6 = ((Integer) this.errCode.getValue()) != null;
            transitions.EnterSpec enterTransition14 = transitions.Fades.fadeIn(null, 3);
            transitions.ExitSpec exitTransition14 = transitions.Fades.fadeOut(null, 3);
            ui.Modifier p14 = insets.InsetsModifiers.windowInsetsPadding(modifier, this.adaptivePlayerInfo);
            constraints.ConstraintRef animatedContentTransistionScope14 = occlusionState.createRef();
            Object pop13 = composer.rememberedValue();
            if (pop13 == empty) {
                pop13 = ConstraintBlocks.ERROR;
                composer.updateRememberedValue(pop13);
            }
            androidx.compose.animation.b_2.c(booleanValue6, constraints.ConstraintScope.constrainAs(p14, animatedContentTransistionScope14, (functions.Function1) pop13), enterTransition14, exitTransition14, null, composables.ComposableLambdas.remember(1071011000, new ControllerSlot(controller, 7), composer), composer, 200064);
            // The seek block is the first of two blocks constrained on the bare modifier, without
            // insets.
            boolean booleanValue7 = ((Boolean) this.seekDraged.getValue()).booleanValue();
            transitions.EnterSpec enterTransition15 = transitions.Fades.fadeIn(null, 3);
            transitions.ExitSpec exitTransition15 = transitions.Fades.fadeOut(null, 3);
            constraints.ConstraintRef animatedContentTransistionScope15 = occlusionState.createRef();
            Object pop14 = composer.rememberedValue();
            if (pop14 == empty) {
                pop14 = ConstraintBlocks.SEEK_DRAG;
                composer.updateRememberedValue(pop14);
            }
            androidx.compose.animation.b_2.c(booleanValue7, constraints.ConstraintScope.constrainAs(modifier, animatedContentTransistionScope15, (functions.Function1) pop14), enterTransition15, exitTransition15, null, composables.ComposableLambdas.remember(-734492295, new ControllerSlot(controller, 8), composer), composer, 200064);
            boolean booleanValue8 = ((Boolean) this.dragSeek.getValue()).booleanValue();
            transitions.EnterSpec enterTransition16 = transitions.Fades.fadeIn(null, 3);
            transitions.ExitSpec exitTransition16 = transitions.Fades.fadeOut(null, 3);
            constraints.ConstraintRef animatedContentTransistionScope16 = occlusionState.createRef();
            Object pop15 = composer.rememberedValue();
            if (pop15 == empty) {
                pop15 = ConstraintBlocks.DRAG_SEEK;
                composer.updateRememberedValue(pop15);
            }
            // Across the method, each ControllerSlot gets a distinct index from 0 to 11 along with
            // the controller.
            androidx.compose.animation.b_2.c(booleanValue8, constraints.ConstraintScope.constrainAs(modifier, animatedContentTransistionScope16, (functions.Function1) pop15), enterTransition16, exitTransition16, null, composables.ComposableLambdas.remember(1754971706, new ControllerSlot(controller, 9), composer), composer, 200064);
            // The progress area follows showControls only, so controlsShown does not hide it.
            boolean z11 = OverlayParts.isShown(showControlsState);
            transitions.EnterSpec enterTransition17 = transitions.Fades.fadeIn(null, 3);
            transitions.ExitSpec exitTransition17 = transitions.Fades.fadeOut(null, 3);
            ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f);
            runtime.LocalKey densityKey = platform.PlatformLocals.DENSITY;
            units.Density density = (units.Density) composer.consume(densityKey);
            ui.Modifier sizeModifier;
            // With a nonzero top inset, the size modifier is built from the player insets' top
            // converted to Dp through the local density; with zero, a different call with 3 is
            // used. Each branch opens and closes its own group.
            if (i != 0) {
                composer.startReplaceGroup(1217884484);
                units.Density density2 = (units.Density) composer.consume(densityKey);
                sizeModifier = androidx.compose.foundation.layout.d_2.e(modifier, density2.toDp(playerInsets.getTop(density2)));
                composer.end(false);
            } else {
                composer.startReplaceGroup(1218150588);
                composer.end(false);
                sizeModifier = androidx.compose.foundation.layout.d_2.r(modifier, 3);
            }
            // The order of the chain matters: full width and the chosen size come before the
            // horizontal inset padding and the final call with 12.
            ui.Modifier e = androidx.compose.foundation.layout.a_2.m(insets.InsetsModifiers.windowInsetsPadding(fillMaxWidth.then(sizeModifier), new insets.SideInsets(this.adaptivePlayerInfo, insets.InsetsModifiers.HORIZONTAL)), 12, 0.0f, 2);
            constraints.ConstraintRef animatedContentTransistionScope17 = occlusionState.createRef();
            Object pop16 = composer.rememberedValue();
            if (pop16 == empty) {
                pop16 = ConstraintBlocks.PROGRESS;
                composer.updateRememberedValue(pop16);
            }
            androidx.compose.animation.b_2.c(z11, constraints.ConstraintScope.constrainAs(e, animatedContentTransistionScope17, (functions.Function1) pop16), enterTransition17, exitTransition17, null, composables.ComposableLambdas.remember(-50531589, new ControllerSlot(controller, 10), composer), composer, 200064);
            ui.Modifier m = insets.InsetsModifiers.windowInsetsPadding(modifier, new insets.SideInsets(this.adaptivePlayerInfo, insets.InsetsModifiers.HORIZONTAL));
            constraints.ConstraintRef animatedContentTransistionScope18 = occlusionState.createRef();
            // The ProgressConstraint depends only on isFullScreen, so it is rebuilt only when that
            // flag changes.
            boolean fullScreenChanged = composer.changedFlag(z2);
            Object pop17 = composer.rememberedValue();
            if (fullScreenChanged || pop17 == empty) {
                pop17 = new ProgressConstraint(z2);
                composer.updateRememberedValue(pop17);
            }
            // The progress bar is drawn on every pass with no visibility flag. Example: a
            // transcriptLook of 40 dp passes -40 in the modifier call.
            OverlayParts.progressBar(0, controller, composer, androidx.compose.foundation.layout.a_2.i(constraints.ConstraintScope.constrainAs(m, animatedContentTransistionScope18, (functions.Function1) pop17), 0.0f, -((units.Dp) this.transcriptLook.getValue()).value, 1));
            // The live badge needs the LiveController cast and its own ref, so both are created
            // only in this branch.
            if (controller instanceof impl.LiveController) {
                composer.startReplaceGroup(1219418147);
                ui.Modifier p15 = insets.InsetsModifiers.windowInsetsPadding(modifier, new insets.SideInsets(this.adaptivePlayerInfo, insets.InsetsModifiers.HORIZONTAL | 16));
                constraints.ConstraintRef animatedContentTransistionScope19 = occlusionState.createRef();
                Object pop18 = composer.rememberedValue();
                if (pop18 == empty) {
                    pop18 = ConstraintBlocks.LIVE_BADGE;
                    composer.updateRememberedValue(pop18);
                }
                OverlayLayers.liveBadge(constraints.ConstraintScope.constrainAs(p15, animatedContentTransistionScope19, (functions.Function1) pop18), (impl.LiveController) controller, composer, 0);
            } else {
                composer.startReplaceGroup(1186402000);
            }
            composer.end(false);
            // The panels get vertical inset padding and then the full-size element, and are drawn
            // on every pass.
            Panels value = (Panels) this.panelsPolicy.getValue();
            ui.Modifier fillMaxSize2 = insets.InsetsModifiers.windowInsetsPadding(modifier, new insets.SideInsets(this.adaptivePlayerInfo, vertical)).then(androidx.compose.foundation.layout.d_2.c);
            OverlayParts.panels(value, this.controller, null, fillMaxSize2, composer, 0);
            // The cover guide is drawn only while guuideCover is true, inside its own replace
            // group.
            if (((Boolean) this.guuideCover.getValue()).booleanValue()) {
                composer.startReplaceGroup(1220174113);
                CoverGuide.show(controller, composer, 0);
            } else {
                composer.startReplaceGroup(1186402000);
            }
            composer.end(false);
            // The transcript guide is drawn only while showTransGuide is true.
            if (((Boolean) this.showTransGuide.getValue()).booleanValue()) {
                composer.startReplaceGroup(1220325703);
                OverlayParts.transcriptGuide(controller, composer, 0);
            } else {
                composer.startReplaceGroup(1186402000);
            }
            composer.end(false);
            // Closes the outer group opened before the first createRef call.
            composer.end(false);
        } else {
            // Reached only when the flags and the composer allow skipping; none of the body above
            // runs.
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
