/*
 * Compose functions for several UI pieces: a popup that stays composed while a
 * MutableTransitionState is shown or still moving, an alignment-anchored wrapper that delegates to
 * it, a text box whose defaults are filled from a p0_2 style, a 40-sized icon with key and pointer
 * handlers, a duration entry dialog and its confirm step, two image-and-text placeholders, and a
 * selection menu. Every function except confirmDuration has one shape: a composer.c0 call with a
 * fixed key, then a dirty int that packs one three-bit slot per argument, then an if on composer.R
 * whose else branch calls composer.U, and last a scope from composer.t whose d field receives an
 * object built from the arguments and the original changed. State that must outlive one pass is
 * read with composer.O and compared with j1.n_2.a; on a match it is created and passed to
 * composer.l0. SelectionMenu shares its remembered holders between a gesture handler, two effects
 * and the popup list.
 */
package app.ui;

import v1.r;
import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.ixvivan.hills.R;

import f1.g0_2;
import f1.h3_2;
import f1.i3_2;
import f1.j2_2;
import f1.m5_2;
import f1.p2_2;
import f1.q2_2;
import f1.q5_2;
import f1.r5_2;

import f3.e0_2;
import f3.p0_2;

import fk.c0_2;

import j1.a1;
import j1.f1_2;
import j1.g1_2;
import j1.j1_2;
import j1.p1_2;
import j1.v0_2;
import j1.v1_2;
import j1.w2;
import j1.x2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import o2.f0_2;

import s2.r0_2;

import u.m0_2;
import u.n0_2;

import androidx.compose.animation.core.MutableTransitionState;

import v2.e2_2;
import v2.k2_2;
import v2.u1_2;

import androidx.compose.foundation.ScrollState;

public abstract class MenuComposables {
    /**
     * Three shared r1.c_2 instances built once in the static block, each from a fixed integer key,
     * a lambda object and false.
     */
    public static final r1.c_2 popupContent;
    public static final r1.c_2 itemContent;
    public static final r1.c_2 textContent;

    static {
        g1.a_2 popupLambda = new g1.a_2(2);
        popupContent = new r1.c_2(607240645, popupLambda, false);
        g1.a_2 itemLambda = new g1.a_2(3);
        itemContent = new r1.c_2(319879224, itemLambda, false);
        e0_2 textLambda = new e0_2(5, (byte) 0);
        textContent = new r1.c_2(-814069563, textLambda, false);
    }

    public static final void DropdownPopup(
            boolean expanded,
            w3.y_2 popupPositionProvider,
            sk.a_2 onDismissRequest,
            w3.z_2 popupProperties,
            m0_2 contentState,
            n0_2 contentModel,
            r1.c_2 composableContent,
            j1.s_2 composer,
            int changed) {
        int dirty;
        tk.k_2.f(popupPositionProvider, "popupPositionProvider");
        composer.c0(817474242);
        // The first slot holds bits 1 to 3 and each later slot sits three bits higher. A slot
        // whose bits already arrive set in changed is kept as given. Otherwise the check writes
        // the slot's higher value on true and its lower value on false, for example 4 or 2 here
        // and 32 or 16 for expanded.
        if ((changed & 6) == 0) {
            dirty = (composer.f(v1.o_2.C) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(expanded) ? 32 : 16;
        }
        // The provider slot is always checked, because its bits in changed are not tested first.
        dirty |= composer.f(popupPositionProvider) ? 256 : 128;
        if ((changed & 3072) == 0) {
            dirty |= composer.h(onDismissRequest) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.f(popupProperties) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.f(contentState) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.f(contentModel) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.h(composableContent) ? 8388608 : 4194304;
        }
        // 4793491 is 0x492493, which is bit 0 plus bits 1, 4, 7 and so on up to 22. Those are the
        // bits that a false check writes (2, 16, 128, …, 4194304). The second argument is
        // therefore false only when bit 0 is clear and every slot holds its false value.
        if (composer.R(dirty & 1, (4793491 & dirty) != 4793490)) {
            Object remembered = composer.O();
            if (remembered == j1.n_2.a) {
                // Created once with current state false. On a first pass with expanded true, the
                // current state is still false while the target becomes true, so the condition
                // below holds through the state's first move.
                MutableTransitionState newTransitionState = new MutableTransitionState(Boolean.FALSE);
                composer.l0(newTransitionState);
                remembered = newTransitionState;
            }
            final MutableTransitionState transitionState = (MutableTransitionState) remembered;
            boolean booleanValue = expanded;
            // Set on every pass that runs the body, so the target always follows expanded. The
            // remembered state itself is never replaced.
            transitionState.setTargetState(booleanValue);
            // The popup stays composed while it is shown or still animating.
            if (((Boolean) transitionState.getCurrentState()).booleanValue()
                    || ((Boolean) transitionState.getTargetState()).booleanValue()
                    || !transitionState.isIdle()) {
                // Each branch calls composer.a0 with its own key, and the single composer.p(false)
                // after the if pairs with whichever call ran.
                composer.a0(911148356);
                w3.l_2.a(
                        popupPositionProvider,
                        onDismissRequest,
                        popupProperties,
                        r1.d_2.e(
                                -195642135,
                                new p2_2(
                                        transitionState,
                                        contentState,
                                        contentModel,
                                        composableContent),
                                composer),
                        composer,
                        (((dirty >> 6) & 14) | 3072 | ((dirty >> 6) & 112) | ((dirty >> 6) & 896)),
                        0);
            } else {
                composer.a0(909954112);
            }
            composer.p(false);
        } else {
            composer.U();
        }
        v1_2 scope = composer.t();
        if (scope != null) {
            // Built from the caller's changed, not from dirty.
            scope.d =
                    new g0_2(
                            expanded,
                            popupPositionProvider,
                            onDismissRequest,
                            popupProperties,
                            contentState,
                            contentModel,
                            composableContent,
                            changed);
        }
    }

    public static final void AnchoredPopup(
            v1.r modifier,
            boolean expanded,
            v1.j alignment,
            long offset,
            sk.a_2 onDismissRequest,
            w3.z_2 popupProperties,
            m0_2 contentState,
            n0_2 contentModel,
            r1.c_2 composableContent,
            j1.s_2 composer,
            int changed) {
        composer.c0(-1888096849);
        // The first slot is fixed at 6. Only expanded, offset, onDismissRequest and contentState
        // are checked here; the alignment, popupProperties, contentModel and composableContent
        // slots come only from changed. Alignment is checked separately below.
        int dirty = changed | 6 | (composer.g(expanded) ? 32 : 16) | (composer.e(offset) ? 2048 : 1024)
                | (composer.h(onDismissRequest) ? 16384 : 8192) | (composer.f(contentState) ? 1048576 : 524288);
        // 38347923 is 0x2492493: bit 0 plus the low bit of each of the first nine slots. The value
        // it is compared with is the same pattern without bit 0.
        if (composer.R(dirty & 1, (38347923 & dirty) != 38347922)) {
            // The offset slot is bits 10 to 12 (mask 7168). The value 2048, a changed alignment,
            // or a first pass builds a new AlignedPositionProvider.
            boolean offsetChanged = composer.f(alignment) | (dirty & 7168) == 2048;
            Object remembered = composer.O();
            if (offsetChanged || remembered == j1.n_2.a) {
                AlignedPositionProvider alignedPositionProvider =
                        new AlignedPositionProvider(alignment, offset);
                composer.l0(alignedPositionProvider);
                remembered = alignedPositionProvider;
            }
            // Rebuilt only on the conditions above, so the same provider instance reaches
            // DropdownPopup while alignment and offset are unchanged.
            AlignedPositionProvider provider = (AlignedPositionProvider) remembered;
            int shifted = dirty >> 3;
            // Repacks slots for DropdownPopup. dirty & 126 passes the first two slots. dirty >> 3
            // moves onDismissRequest from bits 13–15 to bits 10–12 and contentState from bits
            // 19–21 to bits 16–18. 24576 and 14155776 (1572864 + 12582912) write the value 3 into
            // the popupProperties, contentModel and composableContent slots. Because the first
            // slot is 6, DropdownPopup's changed & 6 test is non-zero and skips its own first
            // check.
            DropdownPopup(
                    expanded,
                    provider,
                    onDismissRequest,
                    popupProperties,
                    contentState,
                    contentModel,
                    composableContent,
                    composer,
                    dirty & 126 | shifted & 7168 | 24576 | shifted & 458752 | 14155776);
            // The modifier argument is not used in the body. It is overwritten after the call, so
            // the scope object below captures v1.o_2.C instead.
            modifier = v1.o_2.C;
        } else {
            composer.U();
        }
        v1_2 scope = composer.t();
        if (scope != null) {
            scope.d =
                    new PopupDropdownLambda(
                            modifier,
                            expanded,
                            alignment,
                            offset,
                            onDismissRequest,
                            popupProperties,
                            contentState,
                            contentModel,
                            composableContent,
                            changed);
        }
    }

    public static final void StyledText(
            String text,
            v1.r modifier,
            p0_2 style,
            long color,
            long fontSize,
            long letterSpacing,
            long minFontSize,
            long maxFontSize,
            int textAlign,
            long lineHeight,
            int overflow,
            boolean softWrap,
            int maxLines,
            int minLines,
            sk.k_2 onTextLayout,
            boolean autoSize,
            float lineHeightRatio,
            int sizeSteps,
            j1.s_2 composer,
            int changed,
            int changed1,
            int changed2,
            int defaults) {
        // The box alignment starts here and changes only for textAlign 3 or 6 further down.
        v1.j alignment = v1.c_2.F;
        tk.k_2.f(text, "text");
        composer.c0(-779167140);
        int dirty = changed | (composer.f(text) ? 4 : 2);
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        // 3072 and 0x36c80000 write fixed values into the remaining slots. Across the three dirty
        // ints, only text, modifier, style, fontSize, textAlign, overflow and sizeSteps are ever
        // checked. A defaulted fontSize takes the false value 8192 without a check.
        dirty |= (composer.f(style) ? 256 : 128) | 3072
                | ((defaults & 16) == 0 && composer.e(fontSize) ? 16384 : 8192) | 0x36c80000;
        int dirty1 = changed1 | 54 | ((defaults & 4096) == 0 && composer.d(textAlign) ? 256 : 128) | 3072;
        int overflowDefault = defaults & 16384;
        if (overflowDefault != 0) {
            dirty1 |= 24576;
        } else if ((changed1 & 24576) == 0) {
            dirty1 |= composer.d(overflow) ? 16384 : 8192;
        }
        dirty1 |= 0x36c30000;
        int dirty2 = changed2 | 2;
        // Bit 21 of defaults. When it is set, dirty2 becomes 50, which is bits 1, 4 and 5,
        // replacing anything that came from changed2.
        int sizeStepsDefault = defaults & 0x200000;
        if (sizeStepsDefault != 0) {
            dirty2 = 50;
        } else if ((changed2 & 48) == 0) {
            dirty2 |= composer.d(sizeSteps) ? 32 : 16;
        }
        int actualMinLines = 1;
        sk.k_2 actualOnTextLayout;
        // 0x12492493 covers bit 0 and the low bit of all ten slots in an int; 306783378 is the
        // same pattern without bit 0. dirty2 uses only two slots, hence the mask 19 and the value
        // 18.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 19) != 18)) {
            composer.W();
            int boxDirty;
            // In this branch every argument keeps the caller's value, including minLines and
            // onTextLayout. The fontSize slot (mask 0xe000) is cleared only when fontSize was
            // defaulted, and bits 19 to 21 (0x380000) are cleared in both branches to form
            // boxDirty.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                actualMinLines = minLines;
                actualOnTextLayout = onTextLayout;
                boxDirty = ((defaults & 16) != 0 ? dirty & ~0xe000 : dirty) & ~0x380000;
            } else {
                if (modifierDefault != 0) {
                    modifier = v1.o_2.C;
                }
                // Here color, lineHeight, lineHeightRatio, autoSize, softWrap, minFontSize and
                // maxFontSize are replaced whatever the caller passed. Only modifier, fontSize,
                // textAlign, overflow and sizeSteps depend on their bits in defaults.
                // actualMinLines keeps its initial 1.
                color = c2.s_2.g;
                if ((defaults & 16) != 0) {
                    // The default font size is read from the style.
                    fontSize = style.a.b;
                    dirty &= ~0xe000;
                }
                boxDirty = dirty & ~0x380000;
                lineHeight = s3.o_2.c;
                if ((defaults & 4096) != 0) {
                    textAlign = Integer.MIN_VALUE;
                }
                if (overflowDefault != 0) {
                    overflow = 1;
                }
                Object remembered = composer.O();
                if (remembered == j1.n_2.a) {
                    // f3.z_2 kind 26, the empty onTextLayout, is not among the kinds the project's f3.z_2 holds.
                    remembered = (sk.k_2) textLayout -> fk.c0_2.a;
                    composer.l0(remembered);
                }
                // Remembered once, so later passes reuse the same lambda instance.
                actualOnTextLayout = (sk.k_2) remembered;
                // Ratio of two values read from the style. If the two s3.o_2.c calls yield 24 and
                // 16, the ratio is 1.5. Float division does not throw, so a zero denominator gives
                // Infinity or NaN.
                lineHeightRatio = s3.o_2.c(style.b.c) / s3.o_2.c(style.a.b);
                autoSize = true;
                softWrap = true;
                if (sizeStepsDefault != 0) {
                    sizeSteps = 4;
                }
                // Both sizes are derived from values set earlier in this branch: minFontSize
                // becomes the possibly defaulted fontSize and maxFontSize the new lineHeight. This
                // step must stay after those assignments.
                minFontSize = fontSize;
                maxFontSize = lineHeight;
            }
            composer.q();
            // Maps the text alignment to the alignment of the surrounding box.
            if (textAlign != 5) {
                if (textAlign == 3) {
                    alignment = v1.c_2.G;
                } else if (textAlign == 6) {
                    alignment = v1.c_2.H;
                }
            }
            d0.d_2.a(
                    modifier,
                    alignment,
                    false,
                    r1.d_2.e(
                            1066134194,
                            new StyledTextLambda(
                                    style,
                                    color,
                                    fontSize,
                                    maxFontSize,
                                    textAlign,
                                    lineHeight,
                                    lineHeightRatio,
                                    text,
                                    autoSize,
                                    maxLines,
                                    softWrap,
                                    minFontSize,
                                    letterSpacing,
                                    overflow,
                                    actualMinLines,
                                    actualOnTextLayout,
                                    sizeSteps),
                            composer),
                    composer,
                    boxDirty >> 3 & 14 | 3072,
                    4);
        } else {
            composer.U();
            // The skip path keeps the caller's minLines and onTextLayout, so the scope object
            // receives them unchanged.
            actualMinLines = minLines;
            actualOnTextLayout = onTextLayout;
        }
        v1_2 scope = composer.t();
        if (scope != null) {
            scope.d =
                    new TextContentLambda(
                            text,
                            modifier,
                            style,
                            color,
                            fontSize,
                            letterSpacing,
                            minFontSize,
                            maxFontSize,
                            textAlign,
                            lineHeight,
                            overflow,
                            softWrap,
                            maxLines,
                            actualMinLines,
                            actualOnTextLayout,
                            autoSize,
                            lineHeightRatio,
                            sizeSteps,
                            changed,
                            changed1,
                            changed2,
                            defaults);
        }
    }

    public static final void IconButton(i2.f_2 Icon, sk.a_2 onClick, j1.s_2 composer, int changed) {
        tk.k_2.f(onClick, "onClick");
        composer.c0(-529185914);
        // Icon takes slot bits 1–3 and onClick bits 4–6. The test below, mask 19 against 18, is
        // false only when both hold their false values and bit 0 is clear.
        int dirty = (composer.f(Icon) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 19) != 18)) {
            Object remembered = composer.O();
            v0_2 empty = j1.n_2.a;
            if (remembered == empty) {
                remembered = j1.b_2.m(composer);
                composer.l0(remembered);
            }
            nn.u_2 coroutineScope = (nn.u_2) remembered;
            Object rememberedSource = composer.O();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? v0.h_2.h(composer) : rememberedSource);
            k2.a_2 focusRequester = (k2.a_2) composer.j(v2.j1_2.l);
            Object rememberedState = composer.O();
            if (rememberedState == empty) {
                rememberedState = j1.b_2.u(Boolean.FALSE);
                composer.l0(rememberedState);
            }
            // A remembered Boolean holder starting at false, shared only with the pointer handler
            // built below.
            a1 mutableState = (a1) rememberedState;
            v1.r modifier = androidx.compose.foundation.d_2.a(
                    androidx.compose.foundation.a_2.g(
                            androidx.compose.foundation.layout.d_2.l(v1.o_2.C, 40),
                            false,
                            interactionSource,
                            1),
                    interactionSource,
                    i3_2.a(false, 20, 5));
            // 32 is the value composer.h(onClick) writes on true. The key handler is rebuilt only
            // then, or on the first pass, and is otherwise reused.
            int onClickDirty = dirty & 112;
            boolean onClickChanged = onClickDirty == 32;
            Object rememberedKeyHandler = composer.O();
            if (onClickChanged || rememberedKeyHandler == empty) {
                rememberedKeyHandler = new KeyEnterHandler(onClick, 0);
                composer.l0(rememberedKeyHandler);
            }
            v1.r keyModifier = androidx.compose.ui.input.key.a_2.a(modifier, (sk.k_2) rememberedKeyHandler);
            // The pointer handler captures focusRequester, coroutineScope, mutableState, onClick
            // and interactionSource. It is rebuilt when either of the first two fails its check or
            // the onClick slot is 32.
            boolean handlerChanged = composer.h(focusRequester) | composer.h(coroutineScope) | onClickDirty == 32;
            Object rememberedHandler = composer.O();
            if (handlerChanged || rememberedHandler == empty) {
                PointerGestureHandler gestureHandler = new PointerGestureHandler(
                        focusRequester,
                        coroutineScope,
                        mutableState,
                        onClick,
                        interactionSource,
                        0);
                composer.l0(gestureHandler);
                rememberedHandler = gestureHandler;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            j2_2.b(
                    Icon,
                    null,
                    androidx.compose.foundation.layout.a_2.k(f0_2.a(keyModifier, c0_2.a, handler), 8),
                    0L,
                    composer,
                    dirty & 14 | 48,
                    8);
        } else {
            composer.U();
        }
        v1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new d0.u_2(Icon, changed, 3, onClick);
        }
    }

    public static final void DurationPickerDialog(
            sk.a_2 onDismissRequest, String title, long duration, sk.k_2 onResult, j1.s_2 composer, int changed) {
        tk.k_2.f(onDismissRequest, "onDismissRequest");
        tk.k_2.f(onResult, "onResult");
        composer.c0(283081116);
        // The onDismissRequest slot, bits 1–3, comes only from changed. Mask 1171 keeps bit 0 and
        // bits 1, 4, 7 and 10; 1170 is the same pattern without bit 0.
        int dirty = changed | (composer.f(title) ? 32 : 16) | (composer.e(duration) ? 256 : 128)
                | (composer.h(onResult) ? 2048 : 1024);
        if (composer.R(dirty & 1, (dirty & 1171) != 1170)) {
            Object remembered = composer.O();
            v0_2 empty = j1.n_2.a;
            if (remembered == empty) {
                // The field starts with the duration in seconds, one decimal place.
                remembered = j1.b_2.u(k3.TextFieldValues.of(0L,
                        String.format(
                                "%.1f",
                                Arrays.copyOf(new Object[]{Float.valueOf(ln.a_2.e(duration) / 1000.0F)}, 1)),
                        6));
                composer.l0(remembered);
            }
            a1 state = (a1) remembered;
            Object rememberedListener = composer.O();
            if (rememberedListener == empty) {
                // One FocusRequester instance shared by the effect below and the p2_2 lambda.
                rememberedListener = new androidx.compose.ui.focus.FocusRequester();
                composer.l0(rememberedListener);
            }
            androidx.compose.ui.focus.FocusRequester listener = (androidx.compose.ui.focus.FocusRequester) rememberedListener;
            e2_2 view = (e2_2) composer.j(v2.j1_2.p);
            boolean viewChanged = composer.f(view);
            Object rememberedEffect = composer.O();
            // Rebuilt when the view value fails its check, so the effect object always holds the
            // current view together with the same listener and state.
            if (viewChanged || rememberedEffect == empty) {
                androidx.lifecycle.m0_2 effect = new androidx.lifecycle.m0_2(
                        listener, view, state,
                        null, 6);
                composer.l0(effect);
                rememberedEffect = effect;
            }
            j1.b_2.f(composer, c0_2.a, (sk.n_2) rememberedEffect);
            w3.s_2 menuBuilder = new w3.s_2(4);
            // onResult, onDismissRequest and the remembered state reach both ScreenContentLambda
            // and p2_2, so the two lambdas act on the same text-field state. title reaches only
            // TextContentLambda2.
            h3_2.a(
                    onDismissRequest,
                    r1.d_2.e(
                            -229788188,
                            new ScreenContentLambda(onDismissRequest,
                                    onResult, state, 0),
                            composer),
                    null,
                    r1.d_2.e(
                            -1319533336,
                            new TextContentLambda2(title,
                                    0),
                            composer),
                    r1.d_2.e(
                            -1591969623,
                            new p2_2(onResult, onDismissRequest, listener, state, 2),
                            composer),
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    0.0F,
                    menuBuilder,
                    composer,
                    1769526);
        } else {
            composer.U();
        }
        v1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionLambda(onDismissRequest,
                    title,
                    duration,
                    onResult, changed);
        }
    }

    /**
     * Reads the TextFieldValue held in mutableState, takes the number that kn.u_2.a0 gives for its
     * text, rounds it to one decimal and converts it with a.a_2.m0 in seconds before passing it to
     * onResult.
     */
    public static final void confirmDuration(sk.a_2 onDismiss, sk.k_2 onResult, a1 mutableState) {
        try {
            Number number = kn.u_2.a0(((androidx.compose.ui.text.input.TextFieldValue) mutableState.getValue()).getText());
            // When kn.u_2.a0 returns null, onResult is not called. Math.rint breaks ties toward
            // even: 2.46 gives 24.6, then 25, then 2.5;
            // 2.25 gives 22.5, then 22, then 2.2.
            double seconds = number != null ? (float) Math.rint(number.floatValue() * 10) / 10.0 : 0.0;
            // Computed even when number is null; seconds is then 0.0. The result is only used when
            // number is non-null.
            long durationValue = a.a_2.m0(seconds, kotlin.time.DurationUnit.SECONDS);
            if (number != null) {
                onResult.invoke(ln.a_2.box(durationValue));
            }
        } catch (Throwable error) {
            // Every Throwable from parsing, the cast of the state value, conversion or onResult
            // ends here and does not propagate.
            vd.e_2.w(error);
        }
        // Placed after the catch, so onDismiss runs on every path: success, a null number or a
        // thrown error.
        onDismiss.a();
    }

    public static final void EmptyResultView(int changed, j1.s_2 composer) {
        composer.c0(-1158268420);
        // The second argument is false only when changed is 0.
        if (composer.R(changed & 1, changed != 0)) {
            v1.r fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            // Built with the flag value 54, which holds the value 3 in the first two slots.
            d0.y_2 measurePolicy = d0.x_2.a(d0.j.d, v1.c_2.P, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            p1_2 localMap = composer.l();
            v1.r materialized = v1.a_2.c(composer, fillMaxSize);
            u2.i_2 nodeFactory = u2.j.b;
            // This sequence repeats in ErrorView and twice in SelectionMenu. When composer.S is
            // true a node is made from u2.j.b, otherwise composer.o0 is called. The measure
            // policy, local map, hash and modifier are then written through j1.b_2.y in that
            // order. The closing composer.p(true) pairs with composer.e0.
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, measurePolicy, u2.j.f);
            j1.b_2.y(composer, localMap, u2.j.e);
            u2.h_2 setHashCode = u2.j.g;
            // mi.a_2.t runs when composer.S is true or tk.k_2.b rejects the pair of composer.O()
            // and hashCode.
            if (composer.S || !tk.k_2.b(composer.O(), hashCode)) {
                mi.a_2.t(hashCode, composer, hashCode, setHashCode);
            }
            j1.b_2.y(composer, materialized, u2.j.d);
            androidx.compose.ui.graphics.painter.Painter painter = com.bumptech.glide.c_2.a0(R.drawable.empty,
                    composer);
            v1.o_2 modifier = v1.o_2.C;
            // The image is sized with 96, and a 16 step through d_2.e separates it from the
            // message below.
            j2_2.a(painter,
                    null,
                    androidx.compose.foundation.layout.d_2.l(modifier, 96),
                    0L,
                    composer, 432, 8);
            d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.e(modifier, 16));
            String message = LocaleUtils.getFormattedString(R.string.notFoundResult,
                    new Object[0],
                    composer);
            // The text style is field m of the q5_2 read through r5_2.a, the same source ErrorView
            // uses.
            p0_2 textStyle = ((q5_2) composer.j(r5_2.a)).m;
            m5_2.b(
                    message,
                    androidx.compose.foundation.layout.d_2.o(modifier, 0.0F, 0.0F, 256, 0.0F, 11),
                    0L, 0L, 0L,
                    new q3.k_2(3),
                    0L, 0,
                    false, 0, 0,
                    null,
                    textStyle, composer, 48, 0, 130044);
            composer.p(true);
        } else {
            composer.U();
        }
        v1_2 scope = composer.t();
        if (scope != null) {
            // Only changed is captured; the function takes no other inputs.
            scope.d = new e0_2(changed);
        }
    }

    public static final void ErrorView(String message, sk.a_2 onRetry, j1.s_2 composer, int changed, int defaults) {
        String actualMessage;
        int dirty;
        tk.k_2.f(onRetry, "onRetry");
        composer.c0(701187503);
        int messageDefault = defaults & 1;
        // When bit 0 of defaults is set, the message slot is fixed at 6 without a check and the
        // message is replaced by null in the body.
        if (messageDefault != 0) {
            dirty = changed | 6;
            actualMessage = message;
        } else {
            actualMessage = message;
            dirty = changed | (composer.f(message) ? 4 : 2);
        }
        dirty |= composer.h(onRetry) ? 32 : 16;
        if (composer.R(dirty & 1, (dirty & 19) != 18)) {
            String shownMessage = null;
            if (messageDefault != 0) {
                // This null takes the R.string.loadFailure branch below, as a blank message does.
                actualMessage = null;
            }
            v1.r fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            d0.y_2 measurePolicy = d0.x_2.a(d0.j.d, v1.c_2.P, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            p1_2 localMap = composer.l();
            v1.r materialized = v1.a_2.c(composer, fillMaxSize);
            u2.i_2 nodeFactory = u2.j.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, measurePolicy, u2.j.f);
            j1.b_2.y(composer, localMap, u2.j.e);
            u2.h_2 setHashCode = u2.j.g;
            if (composer.S || !tk.k_2.b(composer.O(), hashCode)) {
                mi.a_2.t(hashCode, composer, hashCode, setHashCode);
            }
            j1.b_2.y(composer, materialized, u2.j.d);
            androidx.compose.ui.graphics.painter.Painter painter = com.bumptech.glide.c_2.a0(R.drawable.error,
                    composer);
            v1.o_2 modifier = v1.o_2.C;
            j2_2.a(painter,
                    null,
                    androidx.compose.foundation.layout.d_2.l(modifier, 96),
                    0L,
                    composer, 432, 8);
            d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.e(modifier, 16));
            // A blank message falls back to the generic load failure text.
            if (actualMessage != null && !kn.o_2.z0(actualMessage)) {
                shownMessage = actualMessage;
            }
            if (shownMessage == null) {
                // Each branch calls composer.a0 with its own key, and the single composer.p(false)
                // after the if pairs with whichever call ran.
                composer.a0(2106628170);
                shownMessage = LocaleUtils.getFormattedString(R.string.loadFailure, new Object[0], composer);
            } else {
                composer.a0(2106626961);
            }
            composer.p(false);
            p0_2 textStyle = ((q5_2) composer.j(r5_2.a)).m;
            m5_2.b(
                    shownMessage,
                    androidx.compose.foundation.layout.d_2.o(modifier, 0.0F, 0.0F, 256, 0.0F, 11),
                    0L, 0L, 0L,
                    new q3.k_2(3),
                    0L, 0,
                    false, 0, 0,
                    null, textStyle, composer, 48, 0, 130044);
            d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.e(modifier, 8));
            // dirty >> 3 & 14 moves the onRetry slot from bits 4–6 down to bits 1–3. 1572912
            // (1572864 + 48) fixes the second slot and bits 19–20.
            h3_2.e(
                    onRetry,
                    androidx.compose.foundation.layout.d_2.p(modifier, 128),
                    false,
                    null, null, composer, dirty >> 3 & 14 | 1572912);
            composer.p(true);
        } else {
            composer.U();
        }
        v1_2 scope = composer.t();
        if (scope != null) {
            scope.d =
                    new f0.j(
                            actualMessage,
                            onRetry,
                            changed,
                            defaults);
        }
    }

    public static final void SelectionMenu(int itemCount, sk.a_2 onClick, sk.k_2 onItemSelected, sk.k_2 onDismiss,
            r1.c_2 content, r1.c_2 menuContent, j1.s_2 composer, int changed) {
        tk.k_2.f(onClick, "onClick");
        tk.k_2.f(onItemSelected, "onItemSelected");
        composer.c0(-1303995713);
        // itemCount takes slot bits 1–3, onClick bits 7–9, onItemSelected bits 10–12 and onDismiss
        // bits 13–15. Slots 1, 5 and 6 come only from changed. Mask 599187 (0x92493) keeps bit 0
        // and the low bit of slots 0 to 6.
        int dirty = changed | (composer.d(itemCount) ? 4 : 2) | (composer.h(onClick) ? 256 : 128)
                | (composer.h(onItemSelected) ? 2048 : 1024) | (composer.h(onDismiss) ? 16384 : 8192);
        if (composer.R(dirty & 1, (599187 & dirty) != 599186)) {
            Object rememberedSource = composer.O();
            v0_2 empty = j1.n_2.a;
            MutableInteractionSource source = (MutableInteractionSource) (rememberedSource == empty ? v0.h_2.h(composer) : rememberedSource);
            Object rememberedExpanded = composer.O();
            if (rememberedExpanded == empty) {
                rememberedExpanded = j1.b_2.u(Boolean.FALSE);
                composer.l0(rememberedExpanded);
            }
            // Starts false. It sets the menuScale target (1 or 0), keys the expanded effect and
            // decides whether the popup is composed.
            a1 expanded2 = (a1) rememberedExpanded;
            Object rememberedSelected = composer.O();
            if (rememberedSelected == empty) {
                // Starts at -1, outside the item indices 0 to itemCount - 1.
                rememberedSelected = new g1_2(-1);
                composer.l0(rememberedSelected);
            }
            g1_2 selected = (g1_2) rememberedSelected;
            Object rememberedPosition = composer.O();
            if (rememberedPosition == empty) {
                rememberedPosition = j1.b_2.u(new b2.b_2(0L));
                composer.l0(rememberedPosition);
            }
            a1 dismissAfter = (a1) rememberedPosition;
            // 4 is the value composer.d(itemCount) writes on true, so the list is rebuilt on that
            // result or on the first pass. itemCount must not be negative, because ArrayList
            // rejects a negative capacity; 0 gives an empty list.
            boolean countChanged = (dirty & 14) == 4;
            Object rememberedList = composer.O();
            if (countChanged || rememberedList == empty) {
                // One interaction source per menu item.
                ArrayList list = new ArrayList<>(itemCount);
                rememberedList = list;
                for (int index = 0; index < itemCount; index++) {
                    list.add(InteractionSourceKt.MutableInteractionSource());
                }
                composer.l0(rememberedList);
            }
            List itemSources = (List) rememberedList;
            Object rememberedXLayout = composer.O();
            if (rememberedXLayout == empty) {
                rememberedXLayout = new SnapshotStateMap();
                composer.l0(rememberedXLayout);
            }
            // Two maps that are created once. itemXLayout goes to the scroll effect and
            // itemYLayout goes to the gesture handler and the popup list, so both readers see the
            // same entries.
            SnapshotStateMap itemXLayout = (SnapshotStateMap) rememberedXLayout;
            Object rememberedYLayout = composer.O();
            if (rememberedYLayout == empty) {
                rememberedYLayout = new SnapshotStateMap();
                composer.l0(rememberedYLayout);
            }
            SnapshotStateMap itemYLayout = (SnapshotStateMap) rememberedYLayout;
            Object rememberedAnchorX = composer.O();
            if (rememberedAnchorX == empty) {
                rememberedAnchorX = new f1_2(0.0F);
                composer.l0(rememberedAnchorX);
            }
            f1_2 anchorX = (f1_2) rememberedAnchorX;
            Object rememberedAnchorY = composer.O();
            if (rememberedAnchorY == empty) {
                rememberedAnchorY = new f1_2(0.0F);
                composer.l0(rememberedAnchorY);
            }
            // Anchor coordinates start at 0. OffsetUpdater writes them and MenuPointerLambda reads
            // them.
            f1_2 anchorY = (f1_2) rememberedAnchorY;
            a1 currentOnItemSelected = j1.b_2.x(onItemSelected, composer);
            a1 currentCount = j1.b_2.x(itemCount, composer);
            // Target 1 while expanded2 is true and 0 otherwise. The result is read by both the
            // gesture handler and the popup list.
            w2 menuScale = v.e_2.a(((Boolean) expanded2.getValue()).booleanValue() ? 1.0F : 0.0F,
                    v.d_2.n(150, 6, null), "MenuScale", composer, 3120, 20);
            ScrollState vScrollState = u8.a_2.e(0, composer, 1);
            Object rememberedScope = composer.O();
            if (rememberedScope == empty) {
                rememberedScope = j1.b_2.m(composer);
                composer.l0(rememberedScope);
            }
            nn.u_2 menuScope = (nn.u_2) rememberedScope;
            Object rememberedActiveItem = composer.O();
            if (rememberedActiveItem == empty) {
                rememberedActiveItem = j1.b_2.u(null);
                composer.l0(rememberedActiveItem);
            }
            a1 activeItem = (a1) rememberedActiveItem;
            Object rememberedMenuX = composer.O();
            if (rememberedMenuX == empty) {
                rememberedMenuX = new f1_2(0.0F);
                composer.l0(rememberedMenuX);
            }
            f1_2 menuX = (f1_2) rememberedMenuX;
            Object rememberedMenuY = composer.O();
            if (rememberedMenuY == empty) {
                rememberedMenuY = new f1_2(0.0F);
                composer.l0(rememberedMenuY);
            }
            // Menu coordinates start at 0 and are shared by the gesture handler and the popup
            // list.
            f1_2 menuY = (f1_2) rememberedMenuY;
            x2 localDensity = v2.j1_2.h;
            s3.c_2 density = (s3.c_2) composer.j(localDensity);
            float anchorOffset = 48;
            // 48 converted through density.a0. The same 48 sets the popup's vertical offset below,
            // so changing anchorOffset moves both.
            float itemHeightPx = density.a0(anchorOffset);
            composer.a0(990625383);
            // The menu may take up to three quarters of the window height.
            float itemHeight = ((s3.c_2) composer.j(localDensity)).U(
                    (int) (((u1_2) (k2_2) composer.j(v2.j1_2.t)).a() & 0xffffffffL) * 0.75F);
            composer.p(false);
            Integer selectedValue = selected.g();
            boolean listChanged = composer.h(itemSources);
            Object rememberedScrollEffect = composer.O();
            // Keyed on the selected value, so each change of selected runs the effect again. The
            // effect object is rebuilt only when itemSources fails its check.
            if (listChanged || rememberedScrollEffect == empty) {
                rememberedScrollEffect = new CoroutineTask(itemSources, itemXLayout, selected, dismissAfter, null, 0);
                composer.l0(rememberedScrollEffect);
            }
            j1.b_2.f(composer, selectedValue, (sk.n_2) rememberedScrollEffect);
            Boolean expandedValue = (Boolean) expanded2.getValue();
            // 16384 is the true value of the onDismiss check. The effect is keyed on expanded2's
            // value, so each open or close runs it.
            boolean onDismissChanged = (dirty & 57344) == 16384;
            Object rememberedExpandedEffect = composer.O();
            if (onDismissChanged || rememberedExpandedEffect == empty) {
                rememberedExpandedEffect = new androidx.lifecycle.r(onDismiss, expanded2, null, 4);
                composer.l0(rememberedExpandedEffect);
            }
            j1.b_2.f(composer, expandedValue, (sk.n_2) rememberedExpandedEffect);
            r0_2 measurePolicy = d0.p_2.d(v1.c_2.C, false);
            int localMap = Long.hashCode(composer.T);
            p1_2 menuAlignment1 = composer.l();
            v1.r menuContent1 = v1.a_2.c(composer, v1.o_2.C);
            u2.i_2 composeUiNode = u2.j.b;
            composer.e0();
            if (composer.S) {
                composer.k(composeUiNode);
            } else {
                composer.o0();
            }
            u2.h_2 setMeasurePolicy = u2.j.f;
            j1.b_2.y(composer, measurePolicy, setMeasurePolicy);
            u2.h_2 setLocalMap = u2.j.e;
            j1.b_2.y(composer, menuAlignment1, setLocalMap);
            u2.h_2 setBlock = u2.j.g;
            if (composer.S || !tk.k_2.b(composer.O(), localMap)) {
                mi.a_2.t(localMap, composer, localMap, setBlock);
            }
            u2.h_2 setBlock2 = u2.j.d;
            j1.b_2.y(composer, menuContent1, setBlock2);
            v1.r selectedContent = androidx.compose.foundation.a_2.c(
                    androidx.compose.foundation.a_2.g(
                            u3.a_2.b(androidx.compose.foundation.layout.d_2.l(androidx.compose.material3.InteractiveComponentSizeKt.minimumInteractiveComponentSize(v1.o_2.C), 40),
                                    k0.e_2.a),
                            false,
                            source,
                            1),
                    source, i3_2.a(false, 20, 4), false, null, onClick, 28);
            Object rememberedOffsetUpdater = composer.O();
            if (rememberedOffsetUpdater == empty) {
                // Built once and never rebuilt, since it holds the remembered anchorX and anchorY
                // holders, which stay the same instances on every pass.
                rememberedOffsetUpdater = new OffsetUpdater(anchorX,
                        anchorY, 0);
                composer.l0(rememberedOffsetUpdater);
            }
            v1.r pointerInputModifier = androidx.compose.ui.layout.a_2.d(selectedContent,
                    (sk.k_2) rememberedOffsetUpdater);
            // The remembered holders for expanded2, selected, the maps, anchors, menu coordinates,
            // activeItem and dismissAfter are the same instances on every pass, so they are not
            // part of this rebuild test.
            boolean z2 = composer.f(menuScale) | composer.c(itemHeightPx)
                    | composer.f(vScrollState)
                    | composer.h(menuScope) | composer.f(currentCount)
                    | composer.f(currentOnItemSelected);
            Object rememberedHandler = composer.O();
            if (z2 || rememberedHandler == empty) {
                rememberedHandler = new MenuPointerLambda(itemHeightPx,
                        vScrollState,
                        menuScope,
                        itemYLayout,
                        expanded2,
                        selected, anchorX, anchorY,
                        menuX,
                        menuY,
                        activeItem,
                        menuScale,
                        dismissAfter,
                        currentCount,
                        currentOnItemSelected);
                composer.l0(rememberedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            v1.r gestureModifier = f0_2.a(pointerInputModifier, c0_2.a, handler);
            r0_2 menuContainerPolicy = d0.p_2.d(v1.c_2.G, false);
            int contentLocalMap = Long.hashCode(composer.T);
            p1_2 footerContent = composer.l();
            v1.r itemModifier = v1.a_2.c(composer, gestureModifier);
            composer.e0();
            if (composer.S) {
                composer.k(composeUiNode);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, menuContainerPolicy, setMeasurePolicy);
            j1.b_2.y(composer, footerContent, setLocalMap);
            if (composer.S || !tk.k_2.b(composer.O(), contentLocalMap)) {
                mi.a_2.t(contentLocalMap, composer, contentLocalMap, setBlock);
            }
            j1.b_2.y(composer, itemModifier, setBlock2);
            // content runs inside the inner node with the flag value 6, after the gesture modifier
            // is set.
            content.invoke(composer, Integer.valueOf(6));
            // Pairs with the inner node's composer.e0. The composer.p(true) after the popup branch
            // pairs with the outer node's call.
            composer.p(true);
            if ((Boolean) expanded2.getValue()) {
                composer.a0(-2041125369);
                v1.j menuAlignment2 = v1.c_2.J;
                s3.c_2 menuOffset = (s3.c_2) composer.j(localDensity);
                // The popup opens above the anchor, shifted up by the anchor offset.
                w3.l_2.b(menuAlignment2,
                        (long) 0 << 32 | (int) -menuOffset.a0(anchorOffset) & 0xffffffffL, null,
                        r1.d_2.e(1012508833, new ListContent(itemHeight,
                                menuScale,
                                vScrollState, menuX,
                                menuY,
                                itemCount, itemYLayout,
                                itemSources,
                                menuContent),
                                composer),
                        composer, 24576);
            } else {
                composer.a0(-2053598839);
            }
            // Pairs with whichever composer.a0 call ran in the branch above.
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        v1_2 scope = composer.t();
        if (scope != null) {
            scope.d =
                    new q2_2(itemCount,
                            onClick,
                            onItemSelected,
                            onDismiss,
                            content,
                            menuContent, changed);
        }
    }
}
