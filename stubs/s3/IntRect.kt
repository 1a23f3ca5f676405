// Adapter, not Compose itself: IntRect under the name R8 gave it (`s3.k_2`).
package s3

typealias k_2 = androidx.compose.ui.unit.IntRect
