/*
 * Acts as a restart lambda that re-runs MathUtils.placeItems with the values it captured, plus the
 * composer it receives. The incoming changed value is only cast, and the flag words are built from
 * the stored ints instead.
 */
package app.ui.lazy;

import d0.Density;
import d0.ScrollState;
import d0.ShapeModifier;

import kotlin.Unit;

import j1.ComposeRuntime;
import j1.Composer;

import sk.Function1;
import sk.Function2;

import v1.Alignment;
import v1.LayoutInfo;
import v1.Modifier;

import vg.MathUtils;

import x.HoverState;

import z.Arrangement;

public final class PlaceLazyItems implements Function2 {
    public final Modifier measureScope;
    public final PreloadController state;
    public final ShapeModifier paddingValues;
    public final boolean reverseLayout;
    public final Arrangement arrangement;
    public final boolean fillViewport;
    public final HoverState flingBehavior;
    public final LayoutInfo layoutInfo;
    public final Density density;
    public final Alignment placementAnimator;
    public final ScrollState scrollState;
    public final Function1 firstVisibleIndex;
    public final int scrollOffset;
    public final int beforeContentPadding;
    public final int afterContentPadding;

    public PlaceLazyItems(Modifier measureScope, PreloadController state, ShapeModifier paddingValues, boolean reverseLayout, Arrangement arrangement, boolean fillViewport, HoverState flingBehavior, LayoutInfo layoutInfo, Density density, Alignment placementAnimator, ScrollState scrollState, Function1 firstVisibleIndex, int scrollOffset, int beforeContentPadding, int afterContentPadding) {
        this.measureScope = measureScope;
        this.state = state;
        this.paddingValues = paddingValues;
        this.reverseLayout = reverseLayout;
        this.arrangement = arrangement;
        this.fillViewport = fillViewport;
        this.flingBehavior = flingBehavior;
        this.layoutInfo = layoutInfo;
        this.density = density;
        this.placementAnimator = placementAnimator;
        this.scrollState = scrollState;
        this.firstVisibleIndex = firstVisibleIndex;
        this.scrollOffset = scrollOffset;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Casting checks that the second argument is an Integer; its value is not used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // scrollOffset serves as the first flags word, with 1 ORed in before updateChangedFlags.
        // beforeContentPadding goes through updateChangedFlags unchanged, and afterContentPadding
        // is passed as is as the last argument.
        int changed = ComposeRuntime.updateChangedFlags(this.scrollOffset | 1);
        MathUtils.placeItems(this.measureScope, this.state, this.paddingValues, this.reverseLayout, this.arrangement, this.fillViewport, this.flingBehavior, this.layoutInfo, this.density, this.placementAnimator, this.scrollState, this.firstVisibleIndex, composer, changed, ComposeRuntime.updateChangedFlags(this.beforeContentPadding), this.afterContentPadding);
        return Unit.INSTANCE;
    }
}
