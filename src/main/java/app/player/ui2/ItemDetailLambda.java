/*
 * Composes an item's detail layout inside a BoxWithConstraints. A vertically scrolling column
 * holds a row, with the poster image beside a column of title, episode label, chips and genres;
 * after that come the tagline and overview, then a lazy cast row when people are present. Poster
 * dimensions come from 0.4 times c(), capped by fixed limits that depend on header and callbacks.
 * Each layout node is emitted in the same order: start a reusable node, create or reuse it, apply
 * measure policy, local map, key hash and modifier, and later close it with endGroup(true).
 * Optional sections open a replace group with a distinct key in each branch.
 */
package app.player.ui2;

import com.ixvivan.hills.R;
import com.ixvivan.player.models.Item;

import collections.CollectionsKt;
import density.Density;
import draw.ClipKt;
import fonts.FontWeight;
import functions.Function1;
import functions.Function3;
import gestures.ScrollState;
import helpers.StringBuilderUtils;
import images.AsyncImageKt;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambdaKt;
import kotlin.Unit;
import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.HorizontalArrangement;
import layout.PaddingValues;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.SpacedArrangement;
import layout.SpacerKt;
import layout.VerticalArrangement;
import lists.LazyDslKt;
import material.ItemChipsLambda;
import material.LocalShapes;
import app.player.ui.LocalTextStyle;
import material.ShapeScheme;
import app.player.ui.TextKt;
import app.player.ui.TextStyle;
import playback.MediaItemInfo;
import modifier.Alignments;
import modifier.ComposedModifier;
import modifier.HorizontalAlignment;
import modifier.Modifier;
import modifier.ModifierCompanion;
import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import platform.Locals;
import app.ui.LocaleUtils;
import runtime.Composable;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.PersistentCompositionLocalMap;
import runtime.ProvidableLocal;
import scroll.ScrollHelper;
import text.TextStyleValue;
import textunits.TextUnitKt;

import java.util.Collection;

public final class ItemDetailLambda implements Function3 {
    public final boolean callbacks;
    /**
     * Together with callbacks, picks the poster width cap: 168 or 128 with header, 264 or 208
     * without.
     */
    public final boolean header;
    public final Item item;
    public final MediaItemInfo listState;

    /**
     * Argument order is header, callbacks, item, info, which differs from the field declaration
     * order.
     */
    public ItemDetailLambda(boolean z, boolean z2, Item item, MediaItemInfo mediaItemInfo) {
        this.header = z;
        this.callbacks = z2;
        this.item = item;
        this.listState = mediaItemInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final float height;
        androidx.compose.foundation.layout.c_2 BoxWithConstraints = (androidx.compose.foundation.layout.c_2) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // If the caller's flags have neither bit under mask 6, the composer is asked whether the
        // scope changed: bit 4 is set when it did, bit 2 when it did not.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(BoxWithConstraints) ? 4 : 2;
        }
        // When the low flag bit and the bits under mask 19 (equal to 18) allow skipping, the whole
        // layout is skipped.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)) {
            // The width is the smaller of 0.4 * c() and the cap; for c() = 500 with header and
            // callbacks set, min(200, 168) gives 168, and with neither set, min(200, 208) gives
            // 200.
            final float fMin = Math.min(BoxWithConstraints.c() * 0.4f, this.header ? this.callbacks ? 168 : 128 : this.callbacks ? 264 : 208);
            // Second poster dimension: min(0.4 * c(), 336 with callbacks or 280 without); for c()
            // = 500 and callbacks unset, this gives min(200, 280) = 200.
            final float fMin2 = Math.min(BoxWithConstraints.c() * 0.4f, this.callbacks ? 336 : 280);
            // The poster height is fixed at 216 or 184 and, unlike the width, is not limited by
            // c().
            if (this.callbacks) {
                height = 216;
            } else {
                height = 184;
            }
            final boolean z = this.callbacks;
            // Scroll position starts at 0 and is remembered across recompositions.
            ScrollState scrollState = ScrollHelper.rememberScrollState(0, composer, 1);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifierF = ScrollHelper.verticalScroll(companion, scrollState, true);
            float f2 = 16;
            Modifier modifierM = androidx.compose.foundation.layout.a_2.m(modifierF, 0.0f, f2, 1);
            VerticalArrangement arrangement = Arrangement.VERTICAL_DEFAULT;
            HorizontalAlignment alignment = Alignments.HORIZONTAL_DEFAULT;
            ColumnMeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            // The key hash is read right before this node starts, so the hash applied below
            // belongs to this column.
            final int i = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap persistentCompositionLocalMapL = composer.currentLocalMap();
            Modifier materialized = ComposedModifier.materialize(composer, modifierM);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory fVar = NodeSetters.CONSTRUCTOR;
            // startReusableNode must precede createNode or useNode and the setters; the matching
            // close for this outer column is the final endGroup(true).
            composer.startReusableNode();
            // When inserting, a fresh node comes from the constructor factory; otherwise the
            // existing node is reused and the setters below only update it.
            if (composer.inserting) {
                composer.createNode(fVar);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposerKt.applySetter(composer, measurePolicyA, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposerKt.applySetter(composer, persistentCompositionLocalMapL, setLocalMap);
            NodeSetter setBlock = NodeSetters.SET_KEY_HASH;
            // The key hash is written only on insertion or when the remembered value differs from
            // i, which avoids a redundant write.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                StringBuilderUtils.updateKeyHash(i, composer, i, setBlock);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposerKt.applySetter(composer, materialized, setModifier);
            HorizontalArrangement rowArrangement = Arrangement.HORIZONTAL_DEFAULT;
            Modifier modifierFillMaxWidth = androidx.compose.foundation.layout.a_2.m(companion, f2, 0.0f, 2);
            RowMeasurePolicy measurePolicyA2 = RowKt.rowMeasurePolicy(rowArrangement, Alignments.VERTICAL_DEFAULT, composer, 6);
            final int i4 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap persistentCompositionLocalMapL2 = composer.currentLocalMap();
            Modifier materialized2 = ComposedModifier.materialize(composer, modifierFillMaxWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(fVar);
            } else {
                composer.useNode();
            }
            ComposerKt.applySetter(composer, measurePolicyA2, setMeasurePolicy);
            ComposerKt.applySetter(composer, persistentCompositionLocalMapL2, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i4)) {
                StringBuilderUtils.updateKeyHash(i4, composer, i4, setBlock);
            }
            ComposerKt.applySetter(composer, materialized2, setModifier);
            // Converts the width cap to pixels with the current density and truncates to int; at
            // density 2.75, a cap of 168 gives 462. The image model is requested at that pixel
            // width.
            Integer posterWidth = (int) ((Density) composer.consume(Locals.DENSITY)).toPx(fMin);
            MediaItemInfo mediaItemInfo = this.listState;
            final Item item = this.item;
            // Loading and error slots use PosterPlaceholderLambda kinds 0 and 1, each remembered
            // under its own fixed key; the clip uses posterShape from the current ShapeScheme,
            // with fMin2 and height as dimensions.
            AsyncImageKt.subcomposeAsyncImage(mediaItemInfo.imageModel(posterWidth), null,
                    ClipKt.clip(androidx.compose.foundation.layout.d_2.o(companion, 0.0f, 0.0f, fMin2, height, 3),
                    ((ShapeScheme) composer.consume(LocalShapes.CURRENT)).posterShape),
                    ComposableLambdaKt.rememberComposableLambda(182338454, new PosterPlaceholderLambda(fMin, item, 0), composer),
                    ComposableLambdaKt.rememberComposableLambda(741278752, new PosterPlaceholderLambda(fMin, item, 1), composer),
                    composer, 1597488, 0, 130984);
            // 8 is the shared gap, used for spacers here and as the cast spacing when callbacks is
            // unset.
            float f6 = 8;
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.d_2.p(companion, f6));
            ColumnMeasurePolicy measurePolicyA4 = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            final int i6 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap persistentCompositionLocalMapL4 = composer.currentLocalMap();
            Modifier materialized4 = ComposedModifier.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(fVar);
            } else {
                composer.useNode();
            }
            ComposerKt.applySetter(composer, measurePolicyA4, setMeasurePolicy);
            ComposerKt.applySetter(composer, persistentCompositionLocalMapL4, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i6)) {
                StringBuilderUtils.updateKeyHash(i6, composer, i6, setBlock);
            }
            ComposerKt.applySetter(composer, materialized4, setModifier);
            // A non-null series name is used as the title instead of the item's own name.
            String seriesName = item.getSeriesName();
            String title = seriesName == null ? item.getName() : seriesName;
            ProvidableLocal providableLocal = LocalTextStyle.CURRENT;
            TextStyleValue titleStyle = ((TextStyle) composer.consume(providableLocal)).titleStyle;
            FontWeight bold = FontWeight.BOLD;
            TextKt.text(title, null, 0L, 0L, 0L, null, 0L, 2, false, 2, 0, null,
                    TextStyleValue.copy(titleStyle, 0L, 0L, bold, null, 0L, null, 0L, null, null, 16777211), composer, 0, 24960, 110590);
            float f8 = 2;
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.d_2.e(companion, f8));
            // Only items whose type equals "Episode" get the season and episode line; other items
            // open an empty group under a different key.
            if (Intrinsics.areEqual(item.getType(), "Episode")) {
                composer.startReplaceGroup(1533620690);
                // Produces S<parent>:E<index>, appends -<end> when an end number exists, then " -
                // " and the name; parent 2, index 5, end 7 and name Pilot give "S2:E5-7 - Pilot".
                String str = new StringBuilder("S").append(item.getParentIndexNumber()).append(":E")
                        .append(item.getIndexNumber())
                        .append(item.getIndexNumberEnd() != null ? "-" + item.getIndexNumberEnd().intValue() : "")
                        .append(" - ").append(item.getName()).toString();
                TextKt.text(str, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((TextStyle) composer.consume(providableLocal)).captionStyle, composer, 0, 0, 131070);
            } else {
                composer.startReplaceGroup(1523095291);
            }
            // Closes whichever replace group either branch opened.
            composer.endGroup(false);
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.d_2.e(companion, f8));
            // Chip content comes from ItemChipsLambda kind 1, placed in a flow row.
            SpacerKt.flowRow(null, null, null, null, 0, 0, ComposableLambdaKt.rememberComposableLambda(2012698882, new ItemChipsLambda(item, 1), composer), composer, 1572864);
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.d_2.e(companion, f8));
            // Genres are joined with "/", so [Drama, Comedy] gives "Drama/Comedy"; a null or empty
            // list skips both the line and its spacer.
            Collection genres = item.getGenres();
            if (genres != null && !genres.isEmpty()) {
                composer.startReplaceGroup(1536878139);
                TextKt.text(CollectionsKt.joinToString(item.getGenres(), "/", null, null, null, 62), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((TextStyle) composer.consume(providableLocal)).captionStyle, composer, 0, 0, 131070);
                SpacerKt.spacer(composer, androidx.compose.foundation.layout.d_2.e(companion, f6));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1523095291);
                composer.endGroup(false);
            }
            // The first endGroup(true) closes the inner text column and the second closes the
            // poster row.
            composer.endGroup(true);
            composer.endGroup(true);
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.d_2.e(companion, 4));
            // The tagline is shown only together with a non-null overview, and only the first
            // tagline is used.
            if (item.getOverview() != null) {
                composer.startReplaceGroup(-1097809426);
                Collection iterable = item.getTaglines();
                if (iterable != null && !iterable.isEmpty()) {
                    composer.startReplaceGroup(-1097760446);
                    String str2 = (String) CollectionsKt.first(item.getTaglines());
                    TextStyleValue textStyleValue = TextStyleValue.copy(((TextStyle) composer.consume(providableLocal)).taglineStyle, 0L, 0L, bold, null, 0L, null, 0L, null, null, 16777211);
                    Modifier modifierM2 = androidx.compose.foundation.layout.a_2.m(companion, f2, 0.0f, 2);
                    TextKt.text(str2, modifierM2, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyleValue, composer, 48, 0, 131068);
                    SpacerKt.spacer(composer, androidx.compose.foundation.layout.d_2.e(companion, f6));
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1111988671);
                    composer.endGroup(false);
                }
                String overview = item.getOverview();
                TextStyleValue textStyle2 = ((TextStyle) composer.consume(providableLocal)).bodyStyle;
                Modifier modifierM3 = androidx.compose.foundation.layout.a_2.m(companion, f2, 0.0f, 2);
                TextKt.text(overview, modifierM3, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 48, 0, 131068);
                SpacerKt.spacer(composer, androidx.compose.foundation.layout.d_2.e(companion, f6));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1111988671);
                composer.endGroup(false);
            }
            Collection people = item.getPeople();
            // The cast header, spacer and lazy row appear only for a non-null, non-empty people
            // list.
            if (people != null && !people.isEmpty()) {
                composer.startReplaceGroup(-1096817054);
                String formattedString = LocaleUtils.getFormattedString(R.string.castAndCrew, new Object[0], composer);
                TextStyleValue textStyle5 = TextStyleValue.copy(((TextStyle) composer.consume(providableLocal)).headerStyle, 0L, TextUnitKt.sp(18), bold, null, 0L, null, 0L, null, null, 16777209);
                TextKt.text(formattedString, androidx.compose.foundation.layout.a_2.m(companion, f2, 0.0f, 2), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle5, composer, 48, 0, 131068);
                SpacerKt.spacer(composer, androidx.compose.foundation.layout.d_2.e(companion, f6));
                // Cast item spacing is 12 with callbacks set and 8 otherwise.
                SpacedArrangement spacing = Arrangement.spacedBy(z ? 12 : f6);
                PaddingValues contentPadding = androidx.compose.foundation.layout.a_2.a(f2, 0.0f, 2);
                // The non-short-circuit | runs all three change checks; the CastRowLambda is
                // rebuilt only when one reports a change or nothing is stored yet, otherwise the
                // remembered instance goes to lazyRow.
                boolean zG = composer.changedInstance(item) | composer.changedBoolean(z) | composer.changedInstance(mediaItemInfo);
                Object objO = composer.rememberedValue();
                if (zG || objO == Composable.EMPTY) {
                    objO = new CastRowLambda(0, item, mediaItemInfo, z);
                    composer.updateRememberedValue(objO);
                }
                LazyDslKt.lazyRow(null, null, contentPadding, spacing, null, null, false, null, (Function1) objO, composer, 384, 491);
            } else {
                // An empty cast opens an empty group; the endGroup(false) below closes whichever
                // group either branch opened.
                composer.startReplaceGroup(-1111988671);
            }
            composer.endGroup(false);
            // Closes the outer scrolling column opened at the start.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
