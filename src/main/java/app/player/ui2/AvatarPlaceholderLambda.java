package app.player.ui2;

import functions.Function4;
import graphics.Color;
import graphics.RectangleShape;
import graphics.ShapeDefaults;
import graphics.TintValue;
import helpers.StringBuilderUtils;
import images.ImageState;
import images.SubcomposeScope;
import images.SubcomposeState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import layout.BoxKt;
import app.player.ui.ColorScheme;
import material.IconKt;
import app.player.ui.LocalColorScheme;
import measure.MeasurePolicy;
import modifier.Alignments;
import modifier.ComposedModifier;
import modifier.Modifier;
import modifier.ModifierCompanion;
import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import paths.PathBuilder;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.PersistentCompositionLocalMap;
import runtime.ProvidableLocal;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

/**
 * Placeholder slot for an async image: a box of width size and height 1.5 × size filled with
 * placeholderColor, e.g. size 80 gives 80 × 120. Kind 0 draws only the box; any other kind also
 * puts a person icon inside it.
 */
public final class AvatarPlaceholderLambda implements Function4 {
    public final int kind;
    public final float size;

    public AvatarPlaceholderLambda(float f, int i) {
        this.kind = i;
        this.size = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        float f = this.size;
        RectangleShape rectangleShape = ShapeDefaults.RECTANGLE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        switch (this.kind) {
            case 0:
                SubcomposeScope SubcomposeAsyncImage = (SubcomposeScope) obj;
                SubcomposeState state = (SubcomposeState) obj2;
                Composer composer = (Composer) obj3;
                int intValue = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(SubcomposeAsyncImage, "$this$SubcomposeAsyncImage");
                Intrinsics.checkNotNullParameter(state, "it");
                // For this four-argument lambda the changed bits are tested against 129 and 128.
                // The body is skipped only when nothing changed and no recomposition is forced.
                if (composer.shouldExecute(intValue & 1, (intValue & 129) != 128)) {
                    BoxKt.box(androidx.compose.foundation.layout.d_2.m(androidx.compose.foundation.a_2.b(modifierCompanion, ((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).placeholderColor, rectangleShape), f, (3 * f) / 2), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                SubcomposeScope SubcomposeAsyncImage2 = (SubcomposeScope) obj;
                ImageState it = (ImageState) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(SubcomposeAsyncImage2, "$this$SubcomposeAsyncImage");
                Intrinsics.checkNotNullParameter(it, "it");
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 129) != 128)) {
                    ProvidableLocal providableLocal = LocalColorScheme.CURRENT;
                    Modifier modifierCJ = androidx.compose.foundation.layout.d_2.m(androidx.compose.foundation.a_2.b(modifierCompanion, ((ColorScheme) composer2.consume(providableLocal)).placeholderColor, rectangleShape), f, (3 * f) / 2);
                    // The box node is set up in the same order as other layout nodes. The key hash
                    // is written only on insert or when it differs.
                    MeasurePolicy measurePolicyD = BoxKt.boxMeasurePolicy(Alignments.BOX_DEFAULT, false);
                    int i = Long.hashCode(composer2.compoundKeyHash);
                    PersistentCompositionLocalMap persistentCompositionLocalMapL = composer2.currentLocalMap();
                    Modifier modifierC = ComposedModifier.materialize(composer2, modifierCJ);
                    ComposeUiNode.COMPANION.getClass();
                    NodeFactory fVar = NodeSetters.CONSTRUCTOR;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(fVar);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.applySetter(composer2, measurePolicyD, NodeSetters.SET_MEASURE_POLICY);
                    ComposerKt.applySetter(composer2, persistentCompositionLocalMapL, NodeSetters.SET_LOCAL_MAP);
                    NodeSetter setBlock = NodeSetters.SET_KEY_HASH;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), i)) {
                        StringBuilderUtils.updateKeyHash(i, composer2, i, setBlock);
                    }
                    ComposerKt.applySetter(composer2, modifierC, NodeSetters.SET_MODIFIER);
                    // Person icon vector, built once and cached
                    ImageVector imageVector = com.bumptech.glide.c_2.a;
                    if (imageVector == null) {
                        // The viewport is 24 × 24. The first path is a circle of radius 4 around
                        // (12, 8), starting at its bottom point (12, 12).
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Person", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.FILL_TYPE;
                        TintValue tintValue = new TintValue(Color.BLACK);
                        PathBuilder pathBuilder = new PathBuilder(1);
                        pathBuilder.moveTo(12.0f, 12.0f);
                        pathBuilder.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                        pathBuilder.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
                        pathBuilder.reflectiveCurveToRelative(-4.0f, 1.79f, -4.0f, 4.0f);
                        pathBuilder.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
                        pathBuilder.close();
                        // Body shape: from (12, 14) a curve out to (4, 18), down to y 20, across
                        // 16 to x 20, up to y 18, then a curve back to (12, 14).
                        pathBuilder.moveTo(12.0f, 14.0f);
                        pathBuilder.curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(16.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.curveToRelative(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, tintValue);
                        imageVector = builder.build();
                        com.bumptech.glide.c_2.a = imageVector;
                    }
                    IconKt.icon(imageVector, null, null, ((ColorScheme) composer2.consume(providableLocal)).iconColor, composer2, 48, 4);
                    // Closes the box node opened by startReusableNode.
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
