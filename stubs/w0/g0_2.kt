// Plain stand-in for Compose foundation's TextFieldPreparedSelection (internal to compose-foundation),
// under R8's `w0.g0_2`: [g] the text (its string as `D`), [f] the packed selection (start in the
// high 32 bits, end in the low), and the offsets its delete commands move to: b the line end, c the
// line start, d the next word end, e the previous word start (null when there is none). Nothing in
// the build makes one.
package w0

import java.text.BreakIterator

class g0_2(@JvmField val g: Text, @JvmField val f: Long) {
    class Text(@JvmField val D: String)

    private val cursor: Int get() = (f and 0xffffffffL).toInt()

    fun b(): Int? = g.D.indexOf('\n', cursor).let { if (it < 0) g.D.length else it }.takeIf { it != cursor }

    fun c(): Int? = (g.D.lastIndexOf('\n', cursor - 1) + 1).takeIf { it != cursor }

    fun d(): Int? = words().following(cursor).takeIf { it != BreakIterator.DONE }

    fun e(): Int? = if (cursor == 0) null else words().preceding(cursor).takeIf { it != BreakIterator.DONE }

    private fun words(): BreakIterator = BreakIterator.getWordInstance().also { it.setText(g.D) }
}
