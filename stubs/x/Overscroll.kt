// Adapter: foundation's OverscrollEffect under the name R8 gave it (`x.h_2`).
package x

typealias h_2 = androidx.compose.foundation.OverscrollEffect
