// Adapter, not Compose itself: a State's value read as the decompiled Kotlin reads it (getValue()).
package j1

import androidx.compose.runtime.State

/** value */
fun State<*>.getValue(): Any? = value
