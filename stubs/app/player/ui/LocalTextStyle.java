package app.player.ui;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

/** Adapter: material3's LocalTypography under the invented name {@code app.player.ui.LocalTextStyle}, read as a {@link TextStyle}. */
public final class LocalTextStyle {
    private LocalTextStyle() {}

    /** LocalTypography */
    public static final j1.c0_2 key = new j1.c0_2(TypographyKt.getLocalTypography(),
            typography -> new TextStyle((Typography) typography));
}
