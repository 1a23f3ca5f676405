package app.player.ui2;

import androidx.compose.material.icons.Icons;

/**
 * The composable lambdas without captures of the subtitle search row (SubtitleSettingsContent): the icons of its
 * two buttons, one clearing the query and one opening the search-language menu.
 */
public final class ComposableSingletons {
    /** The clear-query button's icon. */
    public static final r1.c_2 textActionIcon = new r1.c_2(-1931573029, new IconContent(0), false);
    /** The search-language button's icon. */
    public static final r1.c_2 providerActionIcon = new r1.c_2(1352318372, new IconContent(1), false);

    private ComposableSingletons() {}

    /** Draws one icon (kind 0 Clear, kind 1 Language) as a button's content (composer, changed). */
    static final class IconContent implements kotlin.jvm.functions.Function2 {
        private final int kind;

        IconContent(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            j1.s_2 composer = (j1.s_2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
                i2.f_2 icon = new i2.f_2(kind == 0
                        ? androidx.compose.material.icons.filled.ClearKt.getClear(Icons.Filled.INSTANCE)
                        : androidx.compose.material.icons.filled.LanguageKt.getLanguage(Icons.Filled.INSTANCE));
                f1.j2_2.b(icon, null, null, 0L, composer, 48, 12);
            } else {
                composer.U();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
