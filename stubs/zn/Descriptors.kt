// Adapter, not kotlinx.serialization itself: SerialDescriptor (`zn.f_2`) and SerialKind.ENUM (`zn.h_2.c`)
// under R8's names, with R8's names of the descriptor's members.
package zn

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

typealias f_2 = SerialDescriptor

object h_2 {
    /** SerialKind.ENUM */
    @JvmField val c: SerialKind = SerialKind.ENUM
}

/** elementsCount */
fun SerialDescriptor.e(): Int = elementsCount

/** getElementAnnotations(index) */
fun SerialDescriptor.h(index: Int): List<Annotation> = getElementAnnotations(index)

/** getElementName(index) */
fun SerialDescriptor.g(index: Int): String = getElementName(index)

/** kind */
fun SerialDescriptor.getKind(): SerialKind = kind
