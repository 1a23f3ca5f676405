package f1;

import androidx.compose.material.icons.Icons;

/**
 * The subtitle search field's leading content (SubtitleUiKt.ProviderSection), as a composable (composer, changed):
 * a back button calling onBack.
 */
public final class r1_2 implements kotlin.jvm.functions.Function2 {
    /** The back button's icon. */
    private static final r1.c_2 BACK_ICON = new r1.c_2(-1755146893, new BackIcon(), false);

    private final sk.a_2 onBack;

    public r1_2(sk.a_2 onBack) {
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j1.s_2 composer = (j1.s_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Modifier, enabled, colors and interactionSource at their defaults (mask 30).
            h3_2.g(onBack, null, false, null, null, BACK_ICON, composer, 196608, 30);
        } else {
            composer.U();
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Icons.AutoMirrored.Filled.ArrowBack as an icon button's content. */
    static final class BackIcon implements kotlin.jvm.functions.Function2 {
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            j1.s_2 composer = (j1.s_2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
                j2_2.b(new i2.f_2(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(
                        Icons.AutoMirrored.Filled.INSTANCE)), null, null, 0L, composer, 48, 12);
            } else {
                composer.U();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
