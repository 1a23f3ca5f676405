// Adapter: a read-only List (the group values of a MatchResult) under the name R8 gave it (`gk.e0_2`).
package gk

typealias e0_2 = List<Any?>
