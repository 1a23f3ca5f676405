// Adapters: kotlinx.serialization's descriptor types under the names app.core.PooledHolder gives them.
package schema

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind

/** Adapter: SerialDescriptor. */
typealias Descriptor = SerialDescriptor

/** getElementName */
fun SerialDescriptor.elementName(index: Int): String = getElementName(index)

/** Facade: the structure kinds. */
object Kinds {
    @JvmField
    val LIST: StructureKind = StructureKind.LIST
}
