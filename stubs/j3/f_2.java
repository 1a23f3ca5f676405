package j3;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Stand-in for Compose's FontFamily.Resolver as R8 left it (`j3.f_2`): {@code b} = resolve, with the font style
 * and synthesis unboxed to ints. No app code makes one.
 */
public interface f_2 {
    State<Object> b(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis);
}
