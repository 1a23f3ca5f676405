// Adapter: kotlin.text.MatchResult under the name R8 gave it (`kn.k_2`), with R8's names of its members,
// and IntRange's first (`C`).
package kn

typealias k_2 = MatchResult

/** groupValues */
fun MatchResult.a(): List<String> = groupValues

/** range */
fun MatchResult.b(): IntRange = range

/** first */
val IntRange.C: Int get() = first
