// Adapter: kotlin-reflect's JvmMemberSignature.Method and .Field under the names R8 gave them (`hm.e_2`,
// `hm.d_2`), with R8's names of their name (`H`) and descriptor (`I`).
package hm

import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature

typealias e_2 = JvmMemberSignature.Method
typealias d_2 = JvmMemberSignature.Field

/** name */
val JvmMemberSignature.Method.H: String get() = name
val JvmMemberSignature.Field.H: String get() = name

/** desc */
val JvmMemberSignature.Method.I: String get() = desc
val JvmMemberSignature.Field.I: String get() = desc
