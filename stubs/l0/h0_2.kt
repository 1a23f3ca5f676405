// Adapters for Compose foundation's text break helpers (internal to compose-foundation) under R8's
// `l0.h0_2`: the loaded EmojiCompat, whose emoji start marks the break before a cursor, and the
// following character break.
package l0

import androidx.emoji2.text.EmojiCompat
import java.text.BreakIterator

object h0_2 {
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
