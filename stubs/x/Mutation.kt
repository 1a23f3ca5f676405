// Adapter, not Compose itself: MutatePriority under the name R8 gave it (`x.s0_2`).
package x

typealias s0_2 = androidx.compose.foundation.MutatePriority
