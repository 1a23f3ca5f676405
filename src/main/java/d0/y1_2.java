package d0;

import com.ixvivan.player.models.DanmuUrl;
import com.ixvivan.player.models.OpenSubtitlesLanguage;

/**
 * Composable contents over one value that R8 merged into one class (a Function2 of composer and changed). Kind 4:
 * the label of a danmaku source chip, the source's display name (DanmuScreens.urlDisplayName). The texts of the
 * menu items of TrackMenuContent: kind 6 a pair's second value (its label), kind 7 an option's label, kind 8 a
 * subtitle search language's name.
 */
public final class y1_2 implements sk.n_2 {
    private final Object value;
    private final int kind;

    public y1_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object c, Object changedArg) {
        j1.s_2 composer = (j1.s_2) c;
        int changed = ((Integer) changedArg).intValue();
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            String text;
            if (kind == 6) {
                text = String.valueOf(((kotlin.Pair) value).getSecond());
            } else if (kind == 7) {
                text = ((app.player.ui2.MenuOption) value).label;
            } else if (kind == 8) {
                text = app.ui.LocaleUtils.getFormattedString(((OpenSubtitlesLanguage) value).getLanguageNameResId(),
                        new Object[0], composer);
            } else {
                text = app.player.ui2.DanmuScreens.urlDisplayName((DanmuUrl) value);
            }
            f1.m5_2.b(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.U();
        }
        return fk.c0_2.a;
    }
}
