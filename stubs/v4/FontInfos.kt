// Adapter: androidx.core's FontsContractCompat.FontInfo under the name R8 gave it (`v4.g_2`), with R8's names of
// its weight (`c`) and italic flag (`d`).
package v4

import androidx.core.provider.FontsContractCompat

typealias g_2 = FontsContractCompat.FontInfo

/** weight */
val FontsContractCompat.FontInfo.c: Int get() = weight

/** isItalic */
val FontsContractCompat.FontInfo.d: Boolean get() = isItalic
