// Adapter, not Compose itself: PointerInputScope under the name R8 gave it (`v2.n0_2`).
package v2

typealias n0_2 = androidx.compose.ui.input.pointer.PointerInputScope
