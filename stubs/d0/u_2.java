package d0;

/**
 * Stand-in for an R8-merged lambda class (`d0.u_2`, a Function2 of (composer, changed) told apart by
 * {@code kind}): restart blocks of the app's composables, with the kinds that the build's callers use.
 * 4 = LocaleUtils.provideLocale(locale, content); 3 = MenuComposables.IconButton, 6 = DanmuScreens.searchPage,
 * 8 = SubtitleUiKt.ProviderSection.
 */
public final class u_2 implements sk.n_2 {
    public final Object first;
    public final int changed;
    public final int kind;
    public final Object second;

    public u_2(Object first, int changed, int kind, Object second) {
        this.first = first;
        this.changed = changed;
        this.kind = kind;
        this.second = second;
    }

    /** 2 = LazyVerticalGrid's slot calculation (columns, horizontal arrangement), read by r1_2.b */
    public u_2(int kind, Object first, Object second) {
        this(first, 0, kind, second);
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        j1.s_2 c = (j1.s_2) composer;
        switch (kind) {
            case 4:
                app.ui.LocaleUtils.provideLocale((java.util.Locale) first, (r1.c_2) second, c, j1.b_2.B(changed | 1));
                return fk.c0_2.a;
            case 3:
                app.ui.MenuComposables.IconButton((i2.f_2) first, (sk.a_2) second, c, j1.b_2.B(changed | 1));
                return fk.c0_2.a;
            case 6:
                app.player.ui2.DanmuScreens.searchPage((androidx.navigation.NavHostController) first, (app.player.PlayerViewModel) second, c, j1.b_2.B(changed | 1));
                return fk.c0_2.a;
            case 8:
                app.player.ui2.SubtitleUiKt.ProviderSection((app.player.PlayerViewModel) first, (sk.a_2) second, c, j1.b_2.B(changed | 1));
                return fk.c0_2.a;
            default:
                throw new IllegalStateException("d0.u_2 kind " + kind);
        }
    }
}
