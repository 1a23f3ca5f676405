/*
 * Builds a selectable, chip-like labelled surface in three layers. styledTextDefaults fills in
 * theme defaults (container shape, cached label colours, an elevation set, and an outline whose
 * colour and width depend on the selected flag) and hands everything to styledTextImpl.
 * styledTextImpl picks the background from the enabled and selected flags, tracks interactions to
 * animate elevation, and provides content colour and elevation locals around a SurfaceContent.
 * styledText separately provides a colour and a text style to its own content lambda. Each
 * function packs per-parameter changed bits into integers, skips when nothing changed, and
 * registers a restart block holding its original arguments so the composer can call it again.
 */
package app.player.ui;

/**
 * Has only static members, and being abstract it cannot be instantiated.
 */
public abstract class PlayerComposables {
    public static final float padding;
    public static final layout.ShapeModifier paddingModifier;

    static {
        padding = 8;
        androidx.compose.foundation.layout.a_2.a(padding, 0.0F, 2);
        // paddingModifier is built from padding with 0 and 2 as the other arguments, and it is the
        // shape modifier that styledTextDefaults passes on.
        paddingModifier = androidx.compose.foundation.layout.a_2.a(padding, 0.0F, 2);
        androidx.compose.foundation.layout.a_2.a(padding, 0.0F, 2);
    }

    public static final void styledText(content.ComposableContent composableContent, text.TextStyleValue textStyleValue, long j3, long j10, long j11, float f10, layout.ShapeModifier shapeModifier, runtime.Composer composer, int i10) {
        // The restart group key identifies this call site; endRestartGroup below closes the group
        // on both the run and skip paths.
        composer.startRestartGroup(-2070754602);
        // Each parameter gets a pair of bits: the higher one when the composer sees a new value
        // and the lower one otherwise. For example, j3 adds 256 if it changed and 128 if not.
        int i11 = i10 | (composer.changedInstance(composableContent) ? 4 : 2) | (composer.changed(textStyleValue) ? 32 : 16)
                | (composer.changedLong(j3) ? 256 : 128) | (composer.changedInstance(null) ? 2048 : 1024)
                | (composer.changedInstance(null) ? 16384 : 8192) | (composer.changedInstance(null) ? 131072 : 65536)
                | (composer.changedLong(j10) ? 1048576 : 524288) | (composer.changedLong(j11) ? 8388608 : 4194304)
                | (composer.changedFloat(f10) ? 67108864 : 33554432)
                | (composer.changed(shapeModifier) ? 536870912 : 268435456);
        // 0x12492493 keeps bit 0 plus the lower, unchanged bit of every slot, and 306783378 is
        // 0x12492492, the pattern in which every slot reports unchanged and bit 0 is clear. A
        // changed slot sets only its higher bit, which breaks the match and forces the body to
        // run.
        if (composer.shouldExecute(i11 & 1, (0x12492493 & i11) != 306783378)) {
            // Provides j3 as the colour local and textStyleValue as the style local, then runs a
            // remembered content lambda that captures the remaining values.
            runtime.ComposerKt.provide(new runtime.ProvidedValue[]{CompositionLocals.LocalProvider.provides(new graphics.Color(j3)), Locals.LocalProvider2.provides(textStyleValue)}, content.Lambdas.rememberLambda(-668234218, new ContentLambda2(f10, shapeModifier, j10, composableContent, j11), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can recompose on its own; its block calls styledText
        // again with the same arguments and the caller's original i10, so changes are detected
        // afresh on the rerun.
        runtime.ScopeUpdate t10 = composer.endRestartGroup();
        if (t10 != null) {
            t10.block = new ParamsLambda(composableContent, textStyleValue, j3, j10, j11, f10, shapeModifier, i10);
        }
    }

    /**
     * Only checked, function0 and composableContent are compared; the other parameters are
     * replaced by defaults unless the caller's flags say the defaults have already been applied.
     */
    public static final void styledTextDefaults(final boolean checked, final functions.Function0 function0, final content.ComposableContent composableContent, ui.Modifier modifier, boolean z5, graphics.Background background, TextColors textColors, TextSizes textSizes, foundation.ProvidedTint providedTint, runtime.Composer composer, final int i10) {
        int i12;
        TextColors textTintColors;
        TextSizes textSizes2;
        graphics.Background background2;
        foundation.ProvidedTint providedTint2;
        boolean z10;
        ui.Modifier modifier2;

        composer.startRestartGroup(-1385473344);
        // 0x125b6c00 sets fixed bits for the slots of the defaulted parameters instead of
        // comparing them.
        int i13 = i10 | (composer.changedBoolean(checked) ? 4 : 2) | (composer.changedInstance(function0) ? 32 : 16) | 0x125b6c00;

        if (composer.shouldExecute(i13 & 1, (0x12492493 & i13) != 306783378)) {
            composer.startDefaults();
            // When bit 0 of the caller's flags is set and the defaults are still valid, the passed
            // modifier, enabled flag, background, colours, sizes and tint are used as given, and
            // the defaults group is skipped.
            if ((i10 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                background2 = background;
                textTintColors = textColors;
                textSizes2 = textSizes;
                providedTint2 = providedTint;
                // Bits 22 to 30 are cleared before the flags are repacked for styledTextImpl; the
                // defaults branch below does the same.
                i12 = i13 & 0x803fffff;
                modifier2 = modifier;
                z10 = z5;
            } else {
                float f10 = Dimens.height;
                background2 = Themes.shapeOf(tokens.Defaults.containerShape, composer);
                ThemeState themeState = (ThemeState) composer.consume(ComputeSkipRangesContinuation.localTheme);
                // Label colours are built once per ThemeState and stored in cachedColors, so later
                // calls with the same theme reuse them. Each disabled colour is its enabled-state
                // token with the matching opacity applied.
                TextColors textColors2 = themeState.cachedColors;
                if (textColors2 == null) {
                    textColors2 = new TextColors(
                            graphics.Color.transparent,
                            ComputeSkipRangesContinuation.colorOf(themeState, tokens.Defaults.labelColor),
                            ComputeSkipRangesContinuation.colorOf(themeState, tokens.Defaults.leadingIconColor),
                            ComputeSkipRangesContinuation.colorOf(themeState, tokens.Defaults.trailingIconColor),
                            graphics.Color.transparent,
                            graphics.Color.withAlpha(ComputeSkipRangesContinuation.colorOf(themeState, tokens.Defaults.disabledLabelColor), tokens.Defaults.disabledLabelOpacity),
                            graphics.Color.withAlpha(ComputeSkipRangesContinuation.colorOf(themeState, tokens.Defaults.disabledLeadingIconColor), tokens.Defaults.disabledLeadingIconOpacity),
                            graphics.Color.withAlpha(ComputeSkipRangesContinuation.colorOf(themeState, tokens.Defaults.disabledTrailingIconColor), tokens.Defaults.disabledTrailingIconOpacity),
                            ComputeSkipRangesContinuation.colorOf(themeState, tokens.Defaults.selectedContainerColor),
                            graphics.Color.withAlpha(ComputeSkipRangesContinuation.colorOf(themeState, tokens.Defaults.disabledSelectedContainerColor), tokens.Defaults.disabledSelectedContainerOpacity),
                            ComputeSkipRangesContinuation.colorOf(themeState, tokens.Defaults.selectedLabelColor),
                            ComputeSkipRangesContinuation.colorOf(themeState, tokens.Defaults.selectedLeadingIconColor),
                            ComputeSkipRangesContinuation.colorOf(themeState, tokens.Defaults.selectedTrailingIconColor));
                    themeState.cachedColors = textColors2;
                }
                float baseElevation = tokens.Defaults.baseElevation;
                float pressedElevation = tokens.Defaults.pressedElevation;
                float focusedElevation = tokens.Defaults.focusedElevation;
                float hoveredElevation = tokens.Defaults.hoveredElevation;
                float draggedElevation = tokens.Defaults.draggedElevation;
                // baseElevation is passed both first and last, so those two entries share the
                // resting elevation.
                TextSizes textSizes3 = new TextSizes(baseElevation, pressedElevation, focusedElevation, hoveredElevation, draggedElevation, baseElevation);
                i12 = i13 & 0x803fffff;
                long outlineColor = ComputeSkipRangesContinuation.colorFor(tokens.Defaults.unselectedOutlineColor, composer);
                long transparent = graphics.Color.transparent;
                graphics.Color.withAlpha(ComputeSkipRangesContinuation.colorFor(tokens.Defaults.disabledOutlineColor, composer), tokens.Defaults.disabledOutlineOpacity);
                float unselectedWidth = tokens.Defaults.unselectedOutlineWidth;
                float selectedWidth = tokens.Defaults.selectedOutlineWidth;
                // A selected item draws no visible outline.
                long textColor = checked ? transparent : outlineColor;
                // Selected items take the selected outline width, and unselected ones use
                // outlineColor with the unselected width.
                float outlineWidth = checked ? selectedWidth : unselectedWidth;
                textTintColors = textColors2;
                textSizes2 = textSizes3;
                providedTint2 = new foundation.ProvidedTint(outlineWidth, new graphics.TintValue(textColor));
                // In this branch the caller's modifier and enabled flag are replaced by
                // EmptyModifier and true.
                modifier2 = ui.EmptyModifier.INSTANCE;
                z10 = true;
            }
            // endDefaults closes the group opened by startDefaults, on either branch, before the
            // composable call.
            composer.endDefaults();

            // Flag repacking: i12 << 3 & 0x380 moves function0's slot from bits 4–6 to
            // styledTextImpl's bits 7–9, so a changed function0 (32) becomes 256, which
            // styledTextImpl reads as changed. checked keeps bits 1–3, and the constants mark the
            // remaining slots as already known so styledTextImpl does not compare them again.
            styledTextImpl(checked, modifier2, function0, z10, composableContent, LocalTextStyle.resolve(tokens.Defaults.labelTextFont, composer),
                    background2, textTintColors, textSizes2, providedTint2, Dimens.height, paddingModifier, composer,
                    i12 << 3 & 0x380 | (i12 & 0xe | 0xc00030) | 0x6186c00, 224256);
        } else {
            // On skip the caller's values are kept, so the restart block replays them unchanged.
            composer.skipToGroupEnd();
            z10 = z5;
            modifier2 = modifier;
            background2 = background;
            textTintColors = textColors;
            textSizes2 = textSizes;
            providedTint2 = providedTint;
        }
        runtime.ScopeUpdate t10 = composer.endRestartGroup();
        if (t10 != null) {
            // After the defaults branch, the restart block captures the defaulted values rather
            // than the ones the caller passed.
            t10.block = new ParamsLambda2(checked, function0, composableContent, modifier2, z10, background2, textTintColors, textSizes2, providedTint2, i10);
        }
    }

    public static final void styledTextImpl(final boolean checked, final ui.Modifier modifier, final functions.Function0 function0, final boolean z5, final content.ComposableContent composableContent, final text.TextStyleValue textStyleValue, final graphics.Background background, final TextColors textColors, final TextSizes textSizes, final foundation.ProvidedTint providedTint, final float f10, final layout.ShapeModifier shapeModifier, runtime.Composer composer, final int i10, final int i11) {
        int i12;
        int i13;
        animation.AnimationState animationState;
        float elevation;

        composer.startRestartGroup(1786844928);
        // Two flag words are used, i10 for the first ten parameters and i11 for the rest. A slot
        // the caller already filled is kept as given, and only empty slots are compared here.
        if ((i10 & 6) == 0) {
            i12 = (composer.changedBoolean(checked) ? 4 : 2) | i10;
        } else {
            i12 = i10;
        }
        if ((i10 & 48) == 0) {
            i12 |= composer.changed(modifier) ? 32 : 16;
        }
        if ((i10 & 384) == 0) {
            i12 |= composer.changedInstance(function0) ? 256 : 128;
        }
        if ((i10 & 3072) == 0) {
            i12 |= composer.changedBoolean(z5) ? 2048 : 1024;
        }
        if ((i10 & 24576) == 0) {
            i12 |= composer.changedInstance(composableContent) ? 16384 : 8192;
        }
        if ((196608 & i10) == 0) {
            i12 |= composer.changed(textStyleValue) ? 131072 : 65536;
        }
        if ((1572864 & i10) == 0) {
            i12 |= composer.changedInstance(null) ? 1048576 : 524288;
        }
        if ((12582912 & i10) == 0) {
            i12 |= composer.changedInstance(null) ? 8388608 : 4194304;
        }
        if ((100663296 & i10) == 0) {
            i12 |= composer.changedInstance(null) ? 67108864 : 33554432;
        }
        if ((i10 & 805306368) == 0) {
            i12 |= composer.changed(background) ? 536870912 : 268435456;
        }
        if ((i11 & 6) == 0) {
            i13 = i11 | (composer.changed(textColors) ? 4 : 2);
        } else {
            i13 = i11;
        }
        if ((i11 & 48) == 0) {
            i13 |= composer.changed(textSizes) ? 32 : 16;
        }
        if ((i11 & 384) == 0) {
            i13 |= composer.changed(providedTint) ? 256 : 128;
        }
        if ((i11 & 3072) == 0) {
            i13 |= composer.changedFloat(f10) ? 2048 : 1024;
        }
        if ((i11 & 24576) == 0) {
            i13 |= composer.changed(shapeModifier) ? 16384 : 8192;
        }
        if ((i11 & 196608) == 0) {
            i13 |= composer.changed(null) ? 131072 : 65536;
        }
        // The body runs if either word has a changed slot. The second word uses the same scheme,
        // with 74899 (0x12493) as the mask and 74898 (0x12492) as the all-unchanged pattern for
        // its six slots.
        if (composer.shouldExecute(i12 & 1, (0x12492493 & i12) != 306783378 || (i13 & 74899) != 74898)) {
            // The interaction source is read in its own replace group; an empty slot gets a new
            // source from InteractionSources.create.
            composer.startReplaceGroup(73215547);
            Object objO = composer.rememberedValue();
            runtime.EmptyMarker obj = runtime.Composables.EMPTY;
            interaction.InteractionSource interactionSource = (interaction.InteractionSource) (objO == obj ? sources.InteractionSources.create(composer) : objO);
            composer.endGroup(false);
            // The semantics callback is remembered once and reused on every recomposition.
            Object objO2 = composer.rememberedValue();
            if (objO2 == obj) {
                objO2 = new androidx.datastore.core.e_2(13);
                composer.updateRememberedValue(objO2);
            }
            final ui.Modifier modifier2Comp = semantics.Semantics.withSemantics(modifier, false, (functions.Function1) objO2);
            long color3;
            // The background depends on enabled (z5) and selected (checked). For example, disabled
            // and selected gives disabledSelectedBackground, and enabled and unselected gives
            // background.
            if (!z5) {
                if (checked) {
                    color3 = textColors.disabledSelectedBackground;
                } else {
                    color3 = textColors.disabledBackground;
                }
            } else if (!checked) {
                color3 = textColors.background;
            } else {
                color3 = textColors.selectedBackground;
            }
            // Without a size set there is no elevation animation and fD2 below falls back to 0.
            // The empty replace group keeps slot positions consistent between the two branches.
            if (textSizes == null) {
                composer.startReplaceGroup(73531126);
                composer.endGroup(false);
                animationState = null;
            } else {
                composer.startReplaceGroup(-828912021);
                // i12 >> 9 & 0xe moves z5's slot from bits 10–12 down to bits 1–3, so 2048 becomes
                // 4; the key check below can then use the caller's answer without asking the
                // composer.
                int i18 = i13 << 3 & 0x380 | i12 >> 9 & 0xe;
                Object objO3 = composer.rememberedValue();
                if (objO3 == obj) {
                    objO3 = new snapshots.MutableItemList();
                    composer.updateRememberedValue(objO3);
                }
                final snapshots.MutableItemList interactions = (snapshots.MutableItemList) objO3;
                Object objO4 = composer.rememberedValue();
                if (objO4 == obj) {
                    objO4 = runtime.ComposerKt.stateOf(null);
                    composer.updateRememberedValue(objO4);
                }
                // Remembered once with a null initial value and handed to the elevation animation
                // effect.
                final runtime.MutableState state = (runtime.MutableState) objO4;
                // The SourceInfo effect is rebuilt when the interaction source changes and
                // receives the source together with the shared interactions list; the list's last
                // element is read as the latest interaction.
                boolean zF = composer.changed(interactionSource);
                Object objO5 = composer.rememberedValue();
                if (zF || objO5 == obj) {
                    objO5 = new SourceInfo(interactionSource, interactions, null, 1);
                    composer.updateRememberedValue(objO5);
                }
                runtime.ComposerKt.runEffect(composer, interactionSource, (functions.Function2) objO5);
                interaction.Interaction interaction_1 = (interaction.Interaction) collections.ListExtensions.lastOrNull(interactions);
                // The target elevation follows the most recent interaction.
                if (!z5) {
                    elevation = textSizes.disabled;
                } else if (interaction_1 instanceof interaction.DelayToken) {
                    elevation = textSizes.delayed;
                } else if (interaction_1 instanceof interaction.HoverInteraction) {
                    elevation = textSizes.hovered;
                } else if (interaction_1 instanceof interaction.FocusInteraction) {
                    elevation = textSizes.focused;
                } else if (interaction_1 instanceof interaction.DragInteraction) {
                    elevation = textSizes.dragged;
                } else {
                    elevation = textSizes.base;
                }
                // The animated value is created once with the first target elevation; later
                // targets are reached through the effect below, not by recreating it.
                Object objO6 = composer.rememberedValue();
                if (objO6 == obj) {
                    objO6 = new animation.AnimatedValue(new units.Dp(elevation), animation.AnimationSpecs.dpConverter, null, 12);
                    composer.updateRememberedValue(objO6);
                }
                animation.AnimatedValue animatedValue = (animation.AnimatedValue) objO6;
                units.Dp dp = new units.Dp(elevation);
                // For z5's slot in i18: a value of 0 (unknown) asks the composer, 4 counts as
                // changed without asking, and 2 counts as unchanged. The effect is recreated when
                // the animated value, the target elevation, the enabled flag or the last
                // interaction changes.
                boolean changed = composer.changedInstance(animatedValue) | composer.changedFloat(elevation) | ((i18 & 0xe ^ 6) > 4 && composer.changedBoolean(z5) || (i18 & 6) == 4) | composer.changedInstance(interaction_1);
                Object objO7 = composer.rememberedValue();
                if (changed || objO7 == obj) {
                    objO7 = new ElevationAnimation(animatedValue, elevation, z5, interaction_1, state, null);
                    composer.updateRememberedValue(objO7);
                }
                // Keyed on the target elevation, so a new target restarts the animation effect.
                runtime.ComposerKt.runEffect(composer, dp, (functions.Function2) objO7);
                animationState = animatedValue.state;
                composer.endGroup(false);
            }
            // fD2 is the animated value's current Dp, which is passed on to the surface content.
            float fD2 = animationState != null ? ((units.Dp) animationState.valueState.getValue()).value : 0;
            // The label content is remembered under a fixed key and receives the colours, the
            // enabled and selected flags, the label, the style, f10 and the shape.
            content.ComposableContent composableContentE = content.Lambdas.rememberLambda(-990050154, new LabelContent(textColors, z5, checked, composableContent, textStyleValue, f10, shapeModifier), composer);
            runtime.ProvidedLocal elevationLocal = LocalHolder.elevation;
            // The content colour is derived from the background chosen above.
            long jA = ComputeSkipRangesContinuation.contentColorFor(color3, composer);
            float fI = 0;
            // A null source gets a fallback inside its own group. Both branches open and close a
            // group, so slot order stays stable.
            if (interactionSource == null) {
                composer.startReplaceGroup(1528143336);
                Object objO8 = composer.rememberedValue();
                interactionSource = (interaction.InteractionSource) (objO8 == obj ? sources.InteractionSources.create(composer) : objO8);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-227800369);
                composer.endGroup(false);
            }
            runtime.ProvidedValue[] providedValueArr = new runtime.ProvidedValue[2];
            runtime.ProvidedLocal localHolder = LocalHolder.elevation;
            // f13 is the elevation provided from above plus fI, which is 0 here. It is both
            // provided to descendants and given to SurfaceContent.
            float f13 = ((units.Dp) composer.consume(localHolder)).value + fI;
            providedValueArr[0] = CompositionLocals.LocalProvider.provides(new graphics.Color(jA));
            providedValueArr[1] = localHolder.provides(new units.Dp(f13));

            runtime.ComposerKt.provide(
                    providedValueArr,
                    content.Lambdas.rememberLambda(
                            1508735219,
                            new SurfaceContent(
                                    modifier2Comp,
                                    background,
                                    color3,
                                    f13,
                                    providedTint,
                                    checked,
                                    interactionSource,
                                    z5,
                                    function0,
                                    fD2,
                                    composableContentE),
                            composer),
                    composer,
                    56);
        } else {
            composer.skipToGroupEnd();
        }
        runtime.ScopeUpdate updateF = composer.endRestartGroup();
        if (updateF != null) {
            // The restart block keeps the caller's original i10 and i11, so the slot comparisons
            // run again on recomposition.
            updateF.block = new ImplParamsLambda(checked, modifier, function0, z5, composableContent, textStyleValue, background, textColors, textSizes, providedTint, f10, shapeModifier, i10, i11);
        }
    }
}
