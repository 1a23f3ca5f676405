// Adapter: kotlin-reflect's MemberSignature under the name R8 gave it (`bm.p_2`), made from its whole signature
// string (its constructor is private; fromMethodNameAndDesc joins name and descriptor as they are). The
// parameter is a CharSequence so that it does not clash with that private constructor.
package bm

import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature

typealias p_2 = MemberSignature

fun p_2(signature: CharSequence): MemberSignature = Signatures.of(signature.toString())
