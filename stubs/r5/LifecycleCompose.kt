// Adapter: lifecycle-runtime-compose under the names R8 gave it: LifecycleResumePauseEffectScope (`r5.c_2`) and
// LocalLifecycleOwner (`r5.d_2.a`).
package r5

import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.ProvidableCompositionLocal

typealias c_2 = androidx.lifecycle.compose.LifecycleResumePauseEffectScope

object d_2 {
    @JvmField val a: ProvidableCompositionLocal<LifecycleOwner> = androidx.lifecycle.compose.LocalLifecycleOwner
}
