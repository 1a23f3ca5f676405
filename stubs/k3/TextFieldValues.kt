// Facade: ui's TextFieldValue as R8 left its $default constructor (`new k3.v_2(selection, text, mask)`), made real.
@file:JvmName("TextFieldValues")
package k3

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** TextFieldValue(text, selection); mask bit 2 leaves the selection at its default (TextRange.Zero); selection packed (start in the high 32 bits) */
fun of(selection: Long, text: String, mask: Int): TextFieldValue =
    TextFieldValue(text, if (mask and 2 != 0) TextRange.Zero else TextRange((selection shr 32).toInt(), selection.toInt()))
