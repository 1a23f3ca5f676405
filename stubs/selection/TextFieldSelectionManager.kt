// The text-field selection manager stand-in (w0.p0_2) under the name androidx.lifecycle.l0_2 gives it.
package selection

typealias TextFieldSelectionManager = w0.p0_2
