/*
 * Packs up to four captured values and an integer kind into one two-argument callback, so several
 * unrelated Compose lambdas share a single class. invoke switches on kind, casts arg0 to arg3 back
 * to the types that kind expects, and then either calls a composable with them or, for kind 5,
 * handles a pointer change. Kinds 0 to 4 and the default treat the first call argument as the
 * Composer, while kind 5 treats it as a PointerChange. The constructor used must therefore pair
 * each kind with arguments of the matching types and order, or the casts in invoke throw
 * ClassCastException.
 */
package app.player.ui;

import com.ixvivan.player.models.DanmuAnimeData;
import com.ixvivan.player.models.Panels;

/**
 * Instances are immutable: kind and the four arguments are fixed at construction and read again on
 * every call.
 */
public final class LambdaAdapter implements functions.Function2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * General constructor: the caller chooses kind, so the argument order must match what the
     * corresponding case of invoke casts.
     */
    public LambdaAdapter(final Object arg0, final Object arg1, final Object arg2, final Object arg3, final int n, final int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Fixes kind to 1, so these four values are always read by the animated-content case.
     */
    public LambdaAdapter(final animation.AnimatedContent animatedContent, final transitions.ContentState contentState, final transitions.ContentModel contentModel, final content.ComposableContent composableContent) {
        this.kind = 1;
        this.arg0 = animatedContent;
        this.arg1 = contentState;
        this.arg2 = contentModel;
        this.arg3 = composableContent;
    }

    /**
     * Like the general constructor, but types the fourth argument as a MutableState, which is what
     * the text-field case (kind 2) reads; the caller still supplies kind.
     */
    public LambdaAdapter(final Object arg0, final Object arg1, final Object arg2, final runtime.MutableState arg3, final int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Kinds 0, 3, 4 and the default break and reach the shared Unit return at the end; kinds
        // 1, 2 and 5 return Unit directly.
        switch (this.kind) {
            case 0: {
                ThemeState themeState = (ThemeState) this.arg0;
                Colors colors = (Colors) this.arg1;
                TextStyle textStyle = (TextStyle) this.arg2;
                content.ComposableContent composableContent = (content.ComposableContent) this.arg3;
                // The incoming o2 flags are ignored and a fixed mergeFlags value is passed
                // instead.
                runtime.Composer composer = (runtime.Composer) o;
                ThemeComposables.provideTheme(themeState, colors, textStyle, composableContent, composer, runtime.ComposerKt.mergeFlags(3073));
                break;
            }
            case 1: {
                animation.AnimatedContent animatedContent = (animation.AnimatedContent) this.arg0;
                transitions.ContentState contentState = (transitions.ContentState) this.arg1;
                transitions.ContentModel contentModel = (transitions.ContentModel) this.arg2;
                content.ComposableContent composableContent = (content.ComposableContent) this.arg3;
                runtime.Composer composer = (runtime.Composer) o;
                int intValue = (Integer) o2;
                // Bit 0 of the incoming flags, together with whether its low two bits differ from
                // 2, decides whether the body must run; otherwise skipToGroupEnd keeps the output
                // from the previous composition.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    androidx.compose.animation.b_2.b(animatedContent, contentState, contentModel, null, composableContent, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
            }
            case 2: {
                functions.Function1 onValueChange = (functions.Function1) this.arg0;
                functions.Function0 onDone = (functions.Function0) this.arg1;
                focusing.FocusHandle focusHandle = (focusing.FocusHandle) this.arg2;
                runtime.MutableState valueState = (runtime.MutableState) this.arg3;
                runtime.Composer composer = (runtime.Composer) o;
                int intValue = (Integer) o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The text is read from the state on every run, so the field shows whatever
                    // the setter below last wrote back.
                    textinput.TextValue value = (textinput.TextValue) valueState.getValue();
                    input.InputOptions inputOptions = new input.InputOptions(115);
                    // The action callback is rebuilt when either callback instance changed or the
                    // slot is still empty, so it never holds on to callbacks the caller has
                    // replaced.
                    boolean changed = composer.changed(onValueChange) | composer.changed(onDone);
                    Object o4 = composer.rememberedValue();
                    runtime.EmptyMarker empty = runtime.Composables.EMPTY;
                    if (changed || o4 == empty) {
                        o4 = new androidx.datastore.core.j(onDone, onValueChange, valueState, 1);
                        composer.updateRememberedValue(o4);
                    }
                    functions.Function1 onAction = (functions.Function1) o4;
                    input.InputActions inputActions = new input.InputActions(onAction, 62);
                    ui.Modifier modifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.d_2.e(ui.EmptyModifier.INSTANCE, 48),
                            focusHandle);
                    // Remembered slots are read in a fixed order; this second slot holds the
                    // setter, which is created once while the slot is empty and reused afterwards.
                    Object o5 = composer.rememberedValue();
                    if (o5 == empty) {
                        o5 = new app.ui.StateSetter(valueState, 0);
                        composer.updateRememberedValue(o5);
                    }
                    // Edits flow back into valueState through the remembered setter; the remaining
                    // arguments are defaults and fixed flags.
                    TextFields.basicField(value, (functions.Function1) o5, modifier, false, null, null, inputOptions, inputActions, true, 0, 0, null, null, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
            }
            case 3: {
                // Kinds 3, 4 and the default only forward their four captures to a screen
                // composable, each with the flag value mergeFlags(1).
                functions.Function0 function0 = (functions.Function0) this.arg0;
                ui.Modifier modifier = (ui.Modifier) this.arg1;
                pages.PageState pageState = (pages.PageState) this.arg2;
                pages.PageOptions pageOptions = (pages.PageOptions) this.arg3;
                runtime.Composer composer = (runtime.Composer) o;
                pages.Pages.show(function0, modifier, pageState, pageOptions, composer, runtime.ComposerKt.mergeFlags(1));
                break;
            }
            case 4: {
                navigation.Navigator navigator = (navigation.Navigator) this.arg0;
                app.player.PlayerViewModel playerViewModel = (app.player.PlayerViewModel) this.arg1;
                String s = (String) this.arg2;
                DanmuAnimeData.Anime anime = (DanmuAnimeData.Anime) this.arg3;
                runtime.Composer composer = (runtime.Composer) o;
                app.player.ui2.DanmuScreens.animeDetails(navigator, playerViewModel, s, anime, composer, runtime.ComposerKt.mergeFlags(1));
                break;
            }
            case 5: {
                jvm.LongHolder startPosition = (jvm.LongHolder) this.arg0;
                jvm.IntHolder volumeLevel = (jvm.IntHolder) this.arg1;
                app.player.PlayerViewModel playerViewModel = (app.player.PlayerViewModel) this.arg2;
                runtime.MutableState sizeState = (runtime.MutableState) this.arg3;
                // position packs the x coordinate as float bits in its upper 32 bits, so shifting
                // right by 32 and converting back gives x; the upper 32 bits of the size give the
                // width as an int.
                pointer.PointerChange change = (pointer.PointerChange) o;
                // Horizontal drag distance as a fraction of the width.
                final float n = (Float.intBitsToFloat((int) (change.position >> 32)) - Float.intBitsToFloat((int) (startPosition.value >> 32)))
                        / (int) (screens.PlayerGestures.sizeOf(sizeState) >> 32);
                // Worked example: start x 100, current x 340 and width 960 give n = 0.25; with
                // maxVolume 15 and volume 6 the new level is (int)(15 × 0.25 / 4 + 6) = 6, clamped
                // to 0..15, so a full-width drag moves the level by a quarter of the maximum.
                float floatValue = ((Number) playerViewModel.getPlayer().volume.getValue()).floatValue();
                // A zero width makes n infinite or NaN; the int cast then gives Integer.MAX_VALUE,
                // Integer.MIN_VALUE or 0, which the clamp bounds to 0..maxVolume.
                volumeLevel.value = coercion.RangeUtils.coerceInInt((int) (((Number) playerViewModel.getPlayer().maxVolume.getValue()).floatValue() * n / 4 + floatValue), 0,
                        ((Number) playerViewModel.getPlayer().maxVolume.getValue()).intValue());
                // Copies the player's current volume, truncated to int, into lastBrightness.
                playerViewModel.lastBrightness = ((Number) playerViewModel.getPlayer().volume.getValue()).intValue();
                flows.MutableStateFlow errorState = playerViewModel.errorState;
                // Each loop re-reads and retries compareAndSet until it succeeds, so the new value
                // is stored even when another writer changes the flow between the read and the
                // set; errorState receives the computed level as a boxed Integer.
                Object o3;
                do {
                    o3 = errorState.getValue();
                } while (!errorState.compareAndSet(o3, volumeLevel.value));
                // The same retry pattern then forces muted to true and loading to false.
                flows.MutableStateFlow muted = playerViewModel.muted;
                Object o4;
                do {
                    o4 = muted.getValue();
                } while (!muted.compareAndSet(o4, Boolean.TRUE));
                flows.MutableStateFlow loading = playerViewModel.loading;
                Object o5;
                do {
                    o5 = loading.getValue();
                } while (!loading.compareAndSet(o5, Boolean.FALSE));
                return core.Unit.INSTANCE;
            }
            default: {
                // Any kind not matched above, not just one particular value, reaches this panel
                // case.
                Panels panels = (Panels) this.arg0;
                app.player.PlayerViewModel playerViewModel = (app.player.PlayerViewModel) this.arg1;
                functions.Function0 function0 = (functions.Function0) this.arg2;
                ui.Modifier modifier = (ui.Modifier) this.arg3;
                runtime.Composer composer = (runtime.Composer) o;
                screens.PanelScreens.showPanels(panels, playerViewModel, function0, modifier, composer, runtime.ComposerKt.mergeFlags(1));
                break;
            }
        }
        return core.Unit.INSTANCE;
    }
}
