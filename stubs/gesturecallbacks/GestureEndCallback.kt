// Plain stand-in for a merged compose-foundation lambda (kind 14) under the name androidx.lifecycle.l0_2 (kind 10)
// gives it: the end of a scroll node's bring-into-view run. Nothing in the build makes the androidx.lifecycle.l0_2 kind that uses it.
package gesturecallbacks

class GestureEndCallback(@JvmField val node: z.g_2, @JvmField val state: z.h2_2, @JvmField val config: z.c_2?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        node.Y = false
    }
}
