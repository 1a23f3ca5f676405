// Plain stand-in for the Recomposer's snapshot apply observer (a merged lambda, kind 10) under the name
// androidx.lifecycle.l0_2 gives it. Nothing in the build makes the androidx.lifecycle.l0_2 kind that uses it.
package observers

class ApplyObserver(@JvmField val recomposer: runtime.Recomposer, @JvmField val kind: Int)
