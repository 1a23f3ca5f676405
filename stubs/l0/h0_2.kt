// Adapters for Compose foundation's text helpers (internal to compose-foundation) under R8's `l0.h0_2`:
// starting and ending a text field's input session (s, j), the loaded EmojiCompat, whose emoji start marks the break before a cursor, and the
// following character break.
package l0

import androidx.emoji2.text.EmojiCompat
import java.text.BreakIterator

object h0_2 {
    /**
     * startInputSession(textInputService, state, value, imeOptions, offsetMapping): starts the input session of
     * [state] with the field's text and selection.
     */
    @JvmStatic
    fun s(service: androidx.compose.ui.text.input.TextInputService, state: l0_2, value: w0.p0_2.Value,
        imeOptions: androidx.compose.ui.text.input.ImeOptions, @Suppress("UNUSED_PARAMETER") offsetMapping: Any?) {
        val text = value.a.toString()
        val start = (value.b ushr 32).toInt()
        val end = (value.b and 0xFFFFFFFFL).toInt()
        state.inputSession = service.startInput(
            androidx.compose.ui.text.input.TextFieldValue(text, androidx.compose.ui.text.TextRange(start, end)),
            imeOptions, {}, {},
        )
    }

    /** endInputSession(state): disposes of [state]'s input session. */
    @JvmStatic
    fun j(state: l0_2) {
        state.inputSession?.dispose()
        state.inputSession = null
    }

    /** EmojiCompat once configured and loaded, else null. */
    @JvmStatic
    fun p(): EmojiCompat? =
        if (EmojiCompat.isConfigured() && EmojiCompat.get().loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) EmojiCompat.get() else null

    /** The character break after [index] in [text], or -1 at the end. */
    @JvmStatic
    fun l(index: Int, text: String): Int {
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text)
        val next = iterator.following(index)
        return if (next == BreakIterator.DONE) -1 else next
    }
}

/** getEmojiStart(text, offset): the start of the emoji at [offset], or -1 when none is there. */
fun EmojiCompat.b(text: CharSequence, offset: Int): Int = getEmojiStart(text, offset)
