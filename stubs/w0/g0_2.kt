// Plain stand-in for Compose foundation's TextFieldPreparedSelection (internal to compose-foundation),
// under R8's `w0.g0_2`: [g] the text (its string as `D`), [f] the packed selection (start in the
// high 32 bits, end in the low), and the offsets its delete commands move to: b the line end, c the
// line start, d the next word end, e the previous word start (null when there is none). As the key
// commands of androidx.datastore.core.j kind 13 use it: the original value h, the layouts c and i, the
// cached x position e, f() = right-to-left, q = set the selection, and the cursor moves (i left, m right,
// l/j previous/next paragraph, o/n line start/end, g/h by visual lines), p = keep the anchor of the original
// selection, a(command) = the edit commands of a deletion. Nothing in the build makes one.
package w0

import java.text.BreakIterator

class g0_2(@JvmField val g: f3.g_2, @JvmField var f: Long) {

    private val cursor: Int get() = (f and 0xffffffffL).toInt()

    /** The cached horizontal position of vertical moves (a). */
    class Cache { @JvmField var a: Float? = null }

    @JvmField val e = u0_2()
    @JvmField var h: androidx.compose.ui.text.input.TextFieldValue? = null
    @JvmField var c: androidx.compose.ui.text.TextLayoutResult? = null
    @JvmField var i: l0.f1_2? = null
    @JvmField var rtl = false
    private val anchor: Int = (f shr 32).toInt()

    fun f(): Boolean = rtl

    /** The original value with this text and selection. */
    fun copyValue(): androidx.compose.ui.text.input.TextFieldValue =
        h!!.copy(annotatedString = androidx.compose.ui.text.AnnotatedString(g.D), selection = androidx.compose.ui.text.TextRange((f shr 32).toInt(), cursor))

    fun q(start: Int, end: Int) {
        f = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    }

    private fun moveTo(offset: Int) = q(offset, offset)

    fun i() = moveTo(if (cursor > 0) cursor - 1 else 0)

    fun m() = moveTo(if (cursor < g.D.length) cursor + 1 else g.D.length)

    fun l() = moveTo((g.D.lastIndexOf('\n', cursor - 2) + 1).coerceAtLeast(0))

    fun j() = moveTo(g.D.indexOf('\n', cursor + 1).let { if (it < 0) g.D.length else it })

    fun o() = moveTo(c() ?: cursor)

    fun n() = moveTo(b() ?: cursor)

    fun g(layout: androidx.compose.ui.text.TextLayoutResult, lines: Int): Int {
        val line = layout.getLineForOffset(cursor) + lines
        if (line < 0) return 0
        if (line >= layout.lineCount) return g.D.length
        return layout.getLineStart(line)
    }

    fun h(layoutResult: l0.f1_2, lines: Int): Int = (cursor + lines * 80).coerceIn(0, g.D.length)

    fun p() {
        f = (anchor.toLong() shl 32) or (f and 0xffffffffL)
    }

    fun a(command: kc.a_2): List<Any?>? {
        val target = command.target(this) ?: return null
        val start = minOf(cursor, target)
        val end = maxOf(cursor, target)
        if (start == end) return null
        return listOf(androidx.compose.ui.text.input.SetSelectionCommand(start, end), androidx.compose.ui.text.input.DeleteSurroundingTextCommand(0, 0), androidx.compose.ui.text.input.CommitTextCommand("", 1))
    }

    fun b(): Int? = g.D.indexOf('\n', cursor).let { if (it < 0) g.D.length else it }.takeIf { it != cursor }

    fun c(): Int? = (g.D.lastIndexOf('\n', cursor - 1) + 1).takeIf { it != cursor }

    fun d(): Int? = words().following(cursor).takeIf { it != BreakIterator.DONE }

    fun e(): Int? = if (cursor == 0) null else words().preceding(cursor).takeIf { it != BreakIterator.DONE }

    private fun words(): BreakIterator = BreakIterator.getWordInstance().also { it.setText(g.D) }
}
