package app.player.ui2;

import app.player.PlayerViewModel;

/**
 * The labels of the buttons on the section rows of the player's settings list (SettingsItemContent), and the
 * bitrate section's list. The three rows share one onClick, the list's dismiss, so each label is a close icon.
 */
public final class SettingsLabels {
    private SettingsLabels() {}

    /** The button label of the bitrate row. */
    public static final r1.c_2 BitrateLabel = new r1.c_2(-1170394251, new CloseIcon(), false);
    /** The button label of the server routing row. */
    public static final r1.c_2 ServerRoutingLabel = new r1.c_2(-1409561978, new CloseIcon(), false);
    /** The button label of the version row. */
    public static final r1.c_2 VersionLabel = new r1.c_2(1962553437, new CloseIcon(), false);

    /** The bitrate section's list (SettingsLists.kt). */
    public static void BitrateSelector(PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        SettingsListsKt.BitrateSelector(viewModel, composer.real, 0);
        composer.sync();
    }

    /** A close icon, as a button's content (composer, changed). */
    private static final class CloseIcon implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            j1.s_2 composer = (j1.s_2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
                f1.j2_2.b(new i2.f_2(androidx.compose.material.icons.filled.CloseKt.getClose(
                        androidx.compose.material.icons.Icons.Filled.INSTANCE)), null, null, 0L, composer, 48, 12);
            } else {
                composer.U();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
