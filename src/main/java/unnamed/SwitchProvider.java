/*
 * Factory whose invoke returns a value chosen by the kind fixed at construction. The values are a
 * message codec, kotlinx serialization descriptors (a kotlin.Unit object and JSON element types),
 * a random UUID string, Compose defaults (insets, list state, colour scheme, shapes, typography,
 * app bar and dialog overrides, ripple configuration, boolean flags), a MethodChannel on a cached
 * Flutter engine, or a random int. Cases that construct an object build a new one on each call, so
 * callers that need one shared instance must cache it themselves.
 */
package unnamed;

import c2.s_2;

import f1.Material3Shims;

import androidx.compose.foundation.layout.WindowInsetsKt;

import androidx.compose.material3.AlertDialogKt;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import f1.s0_2;
import androidx.compose.material3.TopAppBarDefaults;

import androidx.compose.material3.tokens.TypographyTokensKt;
import f1.q5_2;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.UUID;

import sk.Function0;

import kotlinx.serialization.descriptors.SerialKind;

public final class SwitchProvider implements Function0 {
    /**
     * Branch selector: 0 to 28 have explicit cases, and any other value returns a random int.
     */
    public final int kind;

    public SwitchProvider(int i) {
        this.kind = i;
    }

    @Override // sk.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new CheckedMessageCodec();
            case 1:
                SerialKind serialKind = kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE;
                SerialDescriptor[] elementDescriptors = new SerialDescriptor[0];
                // Guards match the descriptor builder's own checks: a name that kn.o_2.z0 accepts
                // is rejected, and CLASS kind must use the class builder.
                if (kn.o_2.z0("kotlin.Unit")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                if (serialKind.equals(kotlinx.serialization.descriptors.StructureKind.CLASS.INSTANCE)) {
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                }
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = new kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder("kotlin.Unit");
                // The builder got no elements after construction, so the element count is 0 and
                // the descriptor array is empty, giving an element-less OBJECT descriptor named
                // "kotlin.Unit".
                return new kotlinx.serialization.descriptors.SerialDescriptorImpl("kotlin.Unit", serialKind, builder.getElementNames$kotlinx_serialization_core().size(), gk.p_2.I0(elementDescriptors), builder);
            case 2:
                return kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 3:
                return kotlinx.serialization.json.JsonNullSerializer.INSTANCE.getDescriptor();
            case 4:
                // Returns the element descriptor at index 2 of the JsonElement serializer's
                // descriptor, not the top-level descriptor.
                return kotlinx.serialization.json.JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(2);
            case 5:
                return kotlinx.serialization.json.JsonObjectSerializer.INSTANCE.getDescriptor();
            case 6:
                return kotlinx.serialization.json.JsonArraySerializer.INSTANCE.getDescriptor();
            case 7:
                // A new random UUID string on every call, so two invocations never share an id
                // unless the caller keeps one.
                return UUID.randomUUID().toString();
            case 8:
                return fk.Unit.a;
            case 9:
                Object providedLocal = androidx.activity.compose.LocalActivityResultRegistryOwner.INSTANCE;
                // This case and case 10 yield null as their value.
                return null;
            case 10:
                Object providedLocal2 = androidx.activity.compose.LocalOnBackPressedDispatcherOwner.INSTANCE;
                return null;
            case 11:
                return WindowInsetsKt.WindowInsets(0, 0, 0, 0);
            case 12:
                Object providableLocal = AlertDialogKt.getLocalBasicAlertDialogOverride();
                return DefaultBasicAlertDialogOverride.INSTANCE;
            case 13:
                // List state positioned at the first item with a scroll offset of 0.
                return new LazyListState(0, 0);
            case 14:
                Object topAppBarDefaults = TopAppBarDefaults.INSTANCE;
                return DefaultSingleRowTopAppBarOverride.INSTANCE;
            case 15:
                // Cases 15 to 25 supply Material 3 defaults: colour scheme, flags, overrides,
                // ripple, shapes and typography.
                long j = i1.e_2.z;
                long j2 = i1.e_2.j;
                long j3 = i1.e_2.A;
                long j4 = i1.e_2.k;
                long j5 = i1.e_2.e;
                long j6 = i1.e_2.E;
                long j7 = i1.e_2.n;
                long j8 = i1.e_2.F;
                long j9 = i1.e_2.o;
                long j10 = i1.e_2.R;
                long j11 = i1.e_2.t;
                long j12 = i1.e_2.S;
                long j13 = i1.e_2.u;
                long j14 = i1.e_2.a;
                long j15 = i1.e_2.g;
                long j16 = i1.e_2.I;
                long j17 = i1.e_2.r;
                long j18 = i1.e_2.Q;
                long j19 = i1.e_2.s;
                long j20 = i1.e_2.f;
                long j21 = i1.e_2.d;
                long j22 = i1.e_2.b;
                long j23 = i1.e_2.h;
                long j24 = i1.e_2.c;
                long j25 = i1.e_2.i;
                long j26 = i1.e_2.x;
                long j27 = i1.e_2.y;
                long j28 = i1.e_2.D;
                long j29 = i1.e_2.J;
                long j30 = i1.e_2.K;
                long j31 = i1.e_2.L;
                long j32 = i1.e_2.M;
                long j33 = i1.e_2.N;
                long j34 = i1.e_2.O;
                long j35 = i1.e_2.P;
                long j36 = i1.e_2.B;
                long j37 = i1.e_2.C;
                long j38 = i1.e_2.l;
                long j39 = i1.e_2.m;
                long j40 = i1.e_2.G;
                long j41 = i1.e_2.H;
                long j42 = i1.e_2.p;
                long j43 = i1.e_2.q;
                long j44 = i1.e_2.T;
                long j45 = i1.e_2.U;
                long j46 = i1.e_2.v;
                long j47 = i1.e_2.w;
                // The arguments are positional. j goes both first and twentieth, and j35 comes
                // before j30 to j34, so moving any argument changes which colour role it fills.
                return new s0_2(Material3Shims.colorScheme(j, j2, j3, j4, j5, j6, j7, j8, j9, j10, j11, j12, j13, j14, j15, j16, j17, j18, j19, j, j20, j21, j22, j23, j24, j25, j26, j27, j28, j29, j35, j30, j31, j32, j33, j34, j36, j37, j38, j39, j40, j41, j42, j43, j44, j45, j46, j47));
            case 16:
                Object providableLocal2 = ColorSchemeKt.getLocalTonalElevationEnabled();
                // Cases 16 and 17 default to true, and case 19 defaults to false.
                return Boolean.TRUE;
            case 17:
                Object staticLocal = InteractiveComponentSizeKt.getLocalMinimumInteractiveComponentEnforcement();
                return Boolean.TRUE;
            case 18:
                return new s3.f_2(48);
            case 19:
                Object providableLocal3 = MaterialThemeKt.getLocalUsingExpressiveTheme();
                return Boolean.FALSE;
            case 20:
                return DefaultTwoRowsTopAppBarOverride.INSTANCE;
            case 21:
                return Material3Shims.rippleConfiguration(s_2.g, null);
            case 22:
                return new Shapes();
            case 23:
                return new s3.f_2(0);
            case 24:
                return TypographyTokensKt.getDefaultTextStyle();
            case 25:
                // Typography(): the fifteen styles, and the same fifteen again as the emphasized ones.
                return new q5_2(new Typography());
            case 26:
                return qn.k_2.b(ln.a_2.box(0L));
            case 27:
                return qn.k_2.b(ln.a_2.box(0L));
            case 28:
                MethodChannel methodChannel = null;
                try {
                    // Looks up the engine cached under "default_engine". If the engine, its
                    // executor or its messenger is null, no channel is made and null is returned.
                    FlutterEngine flutterEngine = FlutterEngineCache.getInstance().get("default_engine");
                    if (flutterEngine != null) {
                        DartExecutor dartExecutor = flutterEngine.getDartExecutor();
                        if (dartExecutor != null) {
                            BinaryMessenger binaryMessenger = dartExecutor.getBinaryMessenger();
                            if (binaryMessenger != null) {
                                methodChannel = new MethodChannel(binaryMessenger, "com.ixvivan.player");
                            }
                        }
                    }
                } catch (Throwable error) {
                    // Any Throwable thrown while looking up the engine or building the channel
                    // goes to vd.e_2.w instead of propagating, so the caller gets null.
                    vd.e_2.w(error);
                }
                return methodChannel;
            default:
                kotlin.random.Random defaultRandom = kotlin.random.Random.Default;
                // nextInt(2147418112) returns 0 to 2147418111, and adding 65536 gives 65536 to
                // 2147483647. The top value is Integer.MAX_VALUE, so the sum never overflows and
                // never falls below 65536.
                return Integer.valueOf(kotlin.random.Random.Default.nextInt(2147418112) + 65536);
        }
    }

    /**
     * Whatever ObjectSerializer is passed, this constructor sets kind 1, so invoke builds the
     * kotlin.Unit object descriptor.
     */
    public SwitchProvider(kotlinx.serialization.internal.ObjectSerializer owner) {
        this.kind = 1;
    }
}
