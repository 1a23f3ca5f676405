// Adapter, not Kotlin itself: Ref.ObjectRef (`tk.x_2`) and Ref.FloatRef (`tk.u_2`) under the names R8 gave
// them; `C` is their `element`.
package tk

import kotlin.jvm.internal.Ref

typealias x_2 = Ref.ObjectRef<Any?>
typealias u_2 = Ref.FloatRef

/** element */
var Ref.ObjectRef<Any?>.C: Any?
    get() = element
    set(value) {
        element = value
    }

/** element */
var Ref.FloatRef.C: Float
    get() = element
    set(value) {
        element = value
    }
