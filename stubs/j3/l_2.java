package j3;

import androidx.compose.ui.text.font.FontWeight;

/** Adapter: FontWeight's constants under R8's names (`j3.l_2`); {@code G} = Bold. */
public final class l_2 {
    private l_2() {}

    public static final FontWeight G = FontWeight.Companion.getBold();
}
