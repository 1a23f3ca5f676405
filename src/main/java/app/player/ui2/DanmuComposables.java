package app.player.ui2;

import com.ixvivan.hills.R;

import app.ui.LocaleUtils;

/**
 * The danmaku screens' fixed composable contents (R8's composable singletons of DanmuScreens): button icons, the
 * "all sources" chip label and the track menu's title. Each is made once, at class load.
 */
public final class DanmuComposables {
    private DanmuComposables() {}

    /** Label of the chip that selects every configured danmaku source. */
    public static final r1.c_2 allUrlsLabel = new r1.c_2(-1395230546, (sk.n_2) (c, changed) -> text((j1.s_2) c, (Integer) changed, R.string.selectAll), false);
    /** Icon of the details page's back button. */
    public static final r1.c_2 backButtonContent = new r1.c_2(1718353004, (sk.n_2) (c, changed) -> icon((j1.s_2) c, (Integer) changed,
            androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE)), false);
    /** Icon of the dialog's close button. */
    public static final r1.c_2 closeButtonContent = new r1.c_2(-1030316873, (sk.n_2) (c, changed) -> icon((j1.s_2) c, (Integer) changed,
            androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE)), false);
    /** Icon of the button that opens the sync offset dialog. */
    public static final r1.c_2 editSyncButtonContent = new r1.c_2(1203427931, (sk.n_2) (c, changed) -> icon((j1.s_2) c, (Integer) changed,
            androidx.compose.material.icons.filled.EditKt.getEdit(androidx.compose.material.icons.Icons.Filled.INSTANCE)), false);
    /** Icon of the sync action button. */
    public static final r1.c_2 syncActionButtonContent = new r1.c_2(-644781366, (sk.n_2) (c, changed) -> icon((j1.s_2) c, (Integer) changed,
            androidx.compose.material.icons.filled.SyncKt.getSync(androidx.compose.material.icons.Icons.Filled.INSTANCE)), false);
    /** Title of the danmaku track menu. */
    public static final r1.c_2 trackMenuTitle = new r1.c_2(-1884411117, (sk.n_2) (c, changed) -> text((j1.s_2) c, (Integer) changed, R.string.danmu), false);

    private static Object icon(j1.s_2 composer, int changed, androidx.compose.ui.graphics.vector.ImageVector vector) {
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            f1.j2_2.b(new i2.f_2(vector), null, null, 0L, composer, 48, 12);
        } else {
            composer.U();
        }
        return fk.c0_2.a;
    }

    private static Object text(j1.s_2 composer, int changed, int resId) {
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            f1.m5_2.b(LocaleUtils.getFormattedString(resId, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.U();
        }
        return fk.c0_2.a;
    }
}
